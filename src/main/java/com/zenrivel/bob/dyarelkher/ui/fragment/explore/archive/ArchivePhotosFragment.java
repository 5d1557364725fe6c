/*
 * Loads the list of photo archives through the view model and shows them in a list whose items
 * open a detail screen. onCreateView builds the binding and asks for the notification permission
 * if it is missing. It gets a fragment-scoped HomeViewModel and subscribes to its network and
 * status-code streams before makeCallbackActions sets the toolbar and initArchive starts the
 * request. The view model must be assigned before initArchive runs, because initArchive both
 * triggers getPhotosArchive and observes its response. Every observer uses the view lifecycle
 * owner, so observers stop with the view, not with the fragment.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.explore.archive;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.ArchivePhotosAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentArchivePhotosBinding;
import com.zenrivel.bob.dyarelkher.model.archive.PhotoArchive;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class ArchivePhotosFragment extends ParentFragment {
    private FragmentArchivePhotosBinding binding;
    private HomeViewModel homeViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentArchivePhotosBinding.inflate(getLayoutInflater());
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 10);
        }
        // The view model is scoped to this fragment, so the instance survives view re-creation. It
        // is not shared with the detail screen, which creates its own.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConnected) {
                // Only a false value shows the toast; a true value is ignored.
                if (!isConnected) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
        homeViewModel.codeStatusSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer codeStatus) {
                // Only these five codes raise the toast and the log entry. Other values, for
                // example 200 or 502, pass silently.
                if (codeStatus == 500 || codeStatus == 400 || codeStatus == 401 || codeStatus == 403 || codeStatus == 404)
                {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onChanged: codeStatusSingleMutableLiveData code= " + codeStatus);
                }
            }
        });
        makeCallbackActions();
        return binding.getRoot();
    }

    @SuppressLint("NotifyDataSetChanged")
    private void makeCallbackActions() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack).setOnClickListener(view -> {
            mActivity.onBackPressed();
        });

        binding.toolbarHome.tvTitleToolbar.setText(mActivity.getString(R.string.diyar_al_khair_photo_archive));
        initArchive();
    }

    private void initArchive() {
        homeViewModel.getPhotosArchive();
        homeViewModel.getPhotosArchiveResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), photoArchiveResponse -> {
            // The adapter is built only when the response exists, reports success and carries a
            // non-null result. Otherwise the list is left as it was.
            if (photoArchiveResponse != null) {
                if (photoArchiveResponse.getSuccess()) {
                    if (photoArchiveResponse.getResult() != null) {
                        initArchiveAdapter(photoArchiveResponse.getResult());
                    }
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initArchiveAdapter(List<PhotoArchive> photoArchiveList) {
        ArchivePhotosAdapter adapter = new ArchivePhotosAdapter(mActivity, photoArchiveList, archive -> {
            Bundle bundle = new Bundle();
            // This key must match the one ViewArchivePhotosFragment reads in onCreate; the archive
            // object is passed as a Serializable.
            bundle.putSerializable("photoArchive", archive);
            navigateTo(getView(), (R.id.action_archivePhotosFragment_to_viewArchivePhotosFragment), bundle);
        });

        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

}
