/*
 * Lists news items fetched through HomeViewModel and opens a detail screen for the tapped item.
 * onCreateView inflates the binding, obtains the view model and attaches two error observers that
 * show a toast. It then calls makeCallbackActions, which sets up the toolbar and starts the fetch
 * through initNews. Each successful response with a non-null result builds a fresh NewsAdapter,
 * and tapping an item sends it under the key "news" to the details fragment. binding and
 * homeViewModel must be assigned before makeCallbackActions runs, since every later method reads
 * them.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.explore.news;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.NewsAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentOurNewsBinding;
import com.zenrivel.bob.dyarelkher.model.news.NewsData;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class OurNewsFragment extends ParentFragment {

    private FragmentOurNewsBinding binding;
    private HomeViewModel homeViewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentOurNewsBinding.inflate(getLayoutInflater());
        // ViewModelProvider(this) scopes the view model to this fragment, so its LiveData is not
        // shared with the details fragment.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // The observers use the view lifecycle owner, so they stop receiving values once the view
        // is destroyed and are attached afresh on each onCreateView.
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
        homeViewModel.codeStatusSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // Only these five codes produce a toast and a log entry; for example, 200 or 502
                // pass silently.
                if (code == 500 || code == 400 || code == 401 || code == 403 || code == 404) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onChanged: codeStatusSingleMutableLiveData code= " + code);

                }
            }
        });

        makeCallbackActions();
        return binding.getRoot();
    }

    private void makeCallbackActions() {

        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack)
                .setOnClickListener(v -> mActivity.onBackPressed());
        binding.toolbarHome.tvTitleToolbar.setText(mActivity.getString(R.string.our_news));
        initNews();

    }


    private void initNews() {
        // The request starts before the observer is attached, and every response the LiveData then
        // delivers replaces the list with a new adapter.
        homeViewModel.getNews();

        homeViewModel.getNewsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            if (response != null && response.getSuccess()) {
                if (response.getResult() != null) {
                    initNewsAdapter(response.getResult());
                }
            }

        });

    }

    private void initNewsAdapter(List<NewsData> result) {
        NewsAdapter adapter = new NewsAdapter(mActivity, "", result, new NewsAdapter.OnNewsDataClickListener() {
            @Override
            public void onNewsDataClick(NewsData newsData) {
                Bundle bundle = new Bundle();
                // The key "news" must match the one ViewNewsDetailsFragment reads in its onCreate.
                bundle.putSerializable("news", newsData);
                navigateTo(getView(), R.id.action_ourNewsFragment_to_viewNewsDetailsFragment, bundle);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


}
