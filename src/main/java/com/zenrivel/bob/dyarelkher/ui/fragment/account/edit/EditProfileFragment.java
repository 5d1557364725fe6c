/*
 * Lets the user edit their name, email and profile photo. When the view is created it loads the
 * profile with the API token, then fills the form and AppController's cached user values from the
 * response. The change-password link is wired only after a successful load. Save validates the
 * name and email, then sends either a multipart request carrying the picked photo or a text-only
 * one. Photo picking runs a Dexter permission check and then opens the gallery; onActivityResult
 * keeps the chosen file in photoFile for the next save. A loading dialog and a disabled save
 * button mark a request in flight.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.account.edit;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.FragmentEditProfileBinding;
import com.zenrivel.bob.dyarelkher.model.user.UserResponse;
import com.zenrivel.bob.dyarelkher.utils.CommonUtils;
import com.zenrivel.bob.dyarelkher.utils.DialogUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.NetworkHelper;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.utils.ValidationText;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.File;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EditProfileFragment extends ParentFragment {

    private FragmentEditProfileBinding binding;

    private HomeViewModel homeViewModel;

    private LoadingDialog dialog;


    /**
     * Stays null until a gallery pick succeeds. Whether it is null decides which editProfile
     * overload Save calls.
     */
    private File photoFile;
    /**
     * Rebuilt from photoFile on every save that includes a photo.
     */
    private MultipartBody.Part photoPart;
    /**
     * Identifies the gallery pick in onActivityResult; results with any other code go straight to
     * super.
     */
    private static final int PROFILE_IMAGES_REQUEST_CODE = 123;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditProfileBinding.inflate(getLayoutInflater());

        dialog = new LoadingDialog(mActivity);

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // A false value clears the in-flight state, re-enables Save and shows a generic error
        // dialog; true values are ignored.
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkNetwork) {
                if (!checkNetwork) {
                    dialog.dismissDialog();
                    binding.btnSave.setEnabled(true);
                    DialogUtils.showSuccessDialog(mActivity
                            , getString(R.string.something_went_wrong), false, 1);
                }
            }
        });

        checkNetwork();
        makeCallbackUi();
        return binding.getRoot();
    }

    private void makeCallbackUi() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack, binding.ivUserProfile
                , binding.btnSave, binding.tvChoosePhoto, binding.tvChangePass, binding.ivEditPhone);
        binding.toolbarHome.ivBack.setOnClickListener(v -> mActivity.onBackPressed());
        binding.toolbarHome.tvTitleToolbar.setText(getString(R.string.edit_profile));

        binding.ivUserProfile.setOnClickListener(v -> uploadImage());
        binding.tvChoosePhoto.setOnClickListener(view -> uploadImage());

        // Opens the phone entry screen with both the "change" and "from" arguments set to
        // "change".
        binding.ivEditPhone.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("change", "change");
            bundle.putString("from", "change");
            navigateTo(getView(), R.id.action_editProfileFragment_to_enterPhoneFragment, bundle);
        });


        // The profile is fetched each time the view is created. Its response overwrites the name
        // and email fields, including anything typed before it arrives.
        homeViewModel.getProfile(getApiToken());

        homeViewModel.getProfileResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<UserResponse>() {
            @Override
            public void onChanged(UserResponse data) {
                // The observer removes itself on its first call, so only the first delivered
                // response fills the form.
                homeViewModel.getProfileResponseSingleMutableLiveData.removeObservers(getViewLifecycleOwner());
                Log.d(TAG, "onChanged: a1a1");
                if (data != null) {
                    if (data.getSuccess()) {
                        Glide.with(mActivity).load(data.getUserData().getImage()).into(binding.ivUserProfile);
                        binding.etName.setText(data.getUserData().getName());
                        binding.etEmail.setText(data.getUserData().getEmail());
                        binding.tvPhoneNumber.setText(data.getUserData().getPhone());

                        // Caches the loaded profile, including the phone that
                        // ChangePasswordFragment reads through getUserPhone when it sends a
                        // password change.
                        AppController.getInstance().setUserName(data.getUserData().getName());
                        AppController.getInstance().setUserPhoto(data.getUserData().getImage());
                        AppController.getInstance().setUserEmail(data.getUserData().getEmail());
                        AppController.getInstance().setUserPhone(data.getUserData().getPhone());

                        // Attached only after a successful load; if loading fails, tapping change
                        // password does nothing.
                        binding.tvChangePass.setOnClickListener(view -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("phone", data.getUserData().getPhone());
                            navigateTo(getView(), R.id.action_editProfileFragment_to_changePasswordFragment, bundle);
                        });

                    } else {
                        Toast.makeText(mContext, data.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        binding.btnSave.setOnClickListener(view -> {
            String name = binding.etName.getText().toString();
            String email = binding.etEmail.getText().toString();
            // The checks run in order and stop at the first failure. An empty name is flagged
            // before the email is looked at, and the email format is checked only once the email
            // is non-empty.
            if (ValidationText.isTextNull(mActivity, name, binding.etName)
                    && ValidationText.isTextNull(mActivity, email, binding.etEmail)
                    && ValidationText.isValidEmail(mActivity, email, binding.etEmail)
            ) {
                dialog.showDialog();
                binding.btnSave.setEnabled(false);

                // If a photo was picked, its file is sent as the "picture" form part under its own
                // file name; otherwise only the name and email are sent.
                if (photoFile != null) {
                    RequestBody photoBody = RequestBody.create(photoFile, MediaType.parse("multipart/form-data"));
                    photoPart = MultipartBody.Part.createFormData("picture",
                            photoFile.getName(),
                            photoBody);
                    homeViewModel.editProfile(getApiToken(), name, email, photoPart);
                } else
                    homeViewModel.editProfile(getApiToken(), name, email);

                // This observer also removes itself on its first call. The loading dialog is
                // dismissed and Save re-enabled even when the response is null. On success the
                // cached name, photo and email are updated, but not the phone, which this form
                // does not edit.
                homeViewModel.editProfileResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<UserResponse>() {
                    @Override
                    public void onChanged(UserResponse data) {
                        homeViewModel.editProfileResponseSingleMutableLiveData.removeObservers(getViewLifecycleOwner());
                        if (data != null) {
                            if (data.getSuccess()) {
                                AppController.getInstance().setUserName(data.getUserData().getName());
                                AppController.getInstance().setUserPhoto(data.getUserData().getImage());
                                AppController.getInstance().setUserEmail(data.getUserData().getEmail());
                                Toast.makeText(mContext, getString(R.string.edit_successfully), Toast.LENGTH_SHORT).show();
                                mActivity.onBackPressed();
                            } else {
                                DialogUtils.showSuccessDialog(mActivity, data.getMessage(), data.getSuccess(), 1);
                            }
                        }
                        dialog.dismissDialog();
                        binding.btnSave.setEnabled(true);
                    }
                });
            }

        });


    }

    /**
     * Asks for storage and media-image read permissions. The gallery picker opens as soon as
     * Dexter reports, and its result comes back through onActivityResult with
     * PROFILE_IMAGES_REQUEST_CODE.
     */
    private void uploadImage() {
        Dexter.withContext(mActivity)
                .withPermissions(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(galleryIntent, PROFILE_IMAGES_REQUEST_CODE);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Lets the system permission prompt continue without showing a custom
                        // rationale first.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        checkNetwork();
    }

    /**
     * Only closes the loading dialog when there is no network; nothing else is blocked.
     */
    public void checkNetwork() {
        if (!NetworkHelper.isNetworkAvailable(mContext)) {
            dialog.dismissDialog();
        }
    }

    /**
     * resultCode is not checked; any non-null data with the matching request code is processed. A
     * chosen image replaces photoFile and is previewed with a circle crop. A null URI shows a
     * toast and leaves the previous photoFile in place.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (data != null) {
            if (requestCode == PROFILE_IMAGES_REQUEST_CODE) {
                Uri uri = data.getData();
                if (uri != null) {
                    Log.e(TAG, "onActivityResult:selectedImageUri " + uri.getPath());
                    photoFile = CommonUtils.getFileFromUri(mActivity, uri);
                    Glide.with(Objects.requireNonNull(getActivity()).getApplicationContext()).load(photoFile.getPath())
                            .circleCrop().into(binding.ivUserProfile);
                } else
                    Toast.makeText(mActivity, mActivity.getString(R.string.the_image_field_is_empty__choose_another_image), Toast.LENGTH_SHORT).show();

            }
        }
        // Always forwarded to super, including for other request codes and null data.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
