/*
 * Shows the images of one photo archive, which the list screen passes in, as a list that opens a
 * full-screen swipeable viewer on tap. onCreate reads the archive from the arguments. onCreateView
 * then runs the permission check and sets up a fragment-scoped HomeViewModel with its network and
 * status observers. After that, makeCallbackActions sets the toolbar title, and initArchive
 * requests the archive details by id. When the details arrive with images, initImagesAdapter binds
 * them and hands the same list to the viewer.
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

import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.StfalconImageViewer;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.ShowImagesAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentViewArchivePhotosBinding;
import com.zenrivel.bob.dyarelkher.model.archive.PhotoArchive;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class ViewArchivePhotosFragment extends ParentFragment {
    private FragmentViewArchivePhotosBinding binding;
    /**
     * This field is set only from the arguments, and both makeCallbackActions and initArchive
     * dereference it. The fragment therefore has to be opened with a "photoArchive" entry, as the
     * list screen does.
     */
    private PhotoArchive photoArchive;
    private HomeViewModel homeViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            photoArchive = (PhotoArchive) getArguments().getSerializable("photoArchive");

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentViewArchivePhotosBinding.inflate(getLayoutInflater());
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 10);
        }
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isConnected) {
                if (!isConnected) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
        homeViewModel.codeStatusSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer codeStatus) {
                // These are the same five codes as on the list screen. Anything else, such as 200,
                // is ignored.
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

        // The toolbar title comes from the archive passed in, not from a string resource.
        binding.toolbarHome.tvTitleToolbar.setText(photoArchive.getTitle());

        initArchive();
    }

    private void initArchive() {
        // The id is converted to a string for the request. The response arrives in
        // getPhotosArchiveDetailsResponseSingleMutableLiveData, which is observed right after.
        homeViewModel.getPhotosArchiveDetails(photoArchive.getId().toString());
        homeViewModel.getPhotosArchiveDetailsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), photoArchiveDetailsResponse -> {
            if (photoArchiveDetailsResponse != null) {
                if (photoArchiveDetailsResponse.getSuccess()) {
                    // Both the result and its image list must be non-null before the adapter is
                    // built.
                    if (photoArchiveDetailsResponse.getResult() != null && photoArchiveDetailsResponse.getResult().getImages() != null) {
                        initImagesAdapter(photoArchiveDetailsResponse.getResult().getImages());
                    }
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initImagesAdapter(List<String> imagesList) {
        // The viewer receives the same list as the adapter, so positions line up. Tapping the
        // third thumbnail passes position 2, and the viewer opens on the third image. Each page is
        // loaded by Glide into its image view.
        ShowImagesAdapter adapter = new ShowImagesAdapter(mActivity, "archive", imagesList, (image, position) -> new StfalconImageViewer.Builder<>(mActivity, imagesList, (imageView, url) -> Glide.with(mActivity).load(url).into(imageView)).withStartPosition(position).show());

        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

}
