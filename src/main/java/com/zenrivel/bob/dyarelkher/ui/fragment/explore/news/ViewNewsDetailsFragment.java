/*
 * Shows one news item in full. The summary passed from the list under the key "news" supplies only
 * the id; the title, date, description and images come from a details request made through
 * HomeViewModel. onCreate reads the argument. onCreateView inflates the binding, gets the view
 * model and attaches toast observers for network failure and error status codes.
 * makeCallbackActions then prepares the toolbar, and initNews issues the request and fills the
 * views. The share action is wired only after a successful response, and tapping an image opens a
 * full-screen viewer that starts at that image.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.explore.news;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.stfalcon.imageviewer.loader.ImageLoader;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.ShowImagesAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentViewNewsDetailsBinding;
import com.zenrivel.bob.dyarelkher.model.news.NewsData;
import com.zenrivel.bob.dyarelkher.utils.CommonUtils;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class ViewNewsDetailsFragment extends ParentFragment {

    private FragmentViewNewsDetailsBinding binding;
    private HomeViewModel homeViewModel;
    /**
     * Set in onCreate from the arguments; initNews reads its id, so the fragment must be opened
     * with a "news" argument.
     */
    private NewsData newsData;

    public ViewNewsDetailsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            newsData = (NewsData) getArguments().getSerializable("news");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentViewNewsDetailsBinding.inflate(getLayoutInflater());
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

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

        // This only adds the press animation to both toolbar icons; their click listeners are set
        // separately, and the share one only once the details arrive.
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack, binding.toolbarHome.ivShare);
        binding.toolbarHome.ivBack.setOnClickListener(v -> mActivity.onBackPressed());
        binding.toolbarHome.ivShare.setVisibility(View.VISIBLE);
        binding.toolbarHome.tvTitleToolbar.setText(mActivity.getString(R.string.our_news));
        initNews();

    }


    private void initNews() {
        // The id object is turned into a string for the request; this runs from onCreateView,
        // after onCreate has read newsData.
        homeViewModel.getNewsDetails(newsData.getId().toString());

        homeViewModel.getNewsDetailsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            if (response != null && response.getSuccess()) {
                if (response.getResult() != null) {
                    if (response.getResult().getTitle() != null) {
                        // The title and description arrive as HTML, so Html.fromHtml renders their
                        // markup as styled text instead of showing the tags.
                        binding.tvTitle.setText(Html.fromHtml(response.getResult().getTitle()));
                    }

                    binding.tvDate.setText(response.getResult().getDate());
                    if (response.getResult().getDescription() != null) {
                        binding.tvDesc.setText(Html.fromHtml(response.getResult().getDescription()));
                    }
                    if (response.getResult().getImages() != null) {
                        initImagesAdapter(response.getResult().getImages());
                    }
                    // Until a successful response reaches this point, the visible share icon has
                    // no click listener and a tap only plays the animation.
                    binding.toolbarHome.ivShare.setOnClickListener(v -> {
                        // The shared text is a store link built from this app's package name, not
                        // a link to the news item itself.
                        String url = "http://play.google.com/store/apps/details?id=" + mActivity.getPackageName();
                        CommonUtils.shareData(mContext, url);
                    });
                }
            }

        });

    }

    private void initImagesAdapter(List<String> result) {

        ShowImagesAdapter adapter = new ShowImagesAdapter(mActivity, "", result, new ShowImagesAdapter.OnImagesClickedListener() {
            @Override
            public void onImagesClickedListener(String category, int position) {
                // The viewer receives the same list the adapter shows, so the clicked position
                // indexes the same image; for example, position 2 opens the third image.
                new StfalconImageViewer.Builder<>(mActivity, result, new ImageLoader<String>() {
                    @Override
                    public void loadImage(ImageView imageView, String image) {
                        Glide.with(mActivity).load(image).into(imageView);
                    }
                }).withStartPosition(position).show();
            }

        });
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
