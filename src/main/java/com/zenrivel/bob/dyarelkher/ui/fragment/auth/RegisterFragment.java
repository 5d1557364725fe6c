/*
 * Collects a new user's name, email, password and optional profile photo, validates them, and
 * registers the account through AuthViewModel. The phone number and user type arrive as fragment
 * arguments in onCreate and are reused when the form is submitted. On submit, after the field and
 * policy checks pass, the Firebase Messaging token is fetched asynchronously, and one of two
 * register calls is made depending on whether a photo was picked. The photo comes from a gallery
 * pick that lands in onActivityResult and is kept in photoFile. A successful response logs the
 * user in and moves to HomeActivity; a failure shows a dialog and re-enables the button.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.auth;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.FragmentRegisterBinding;
import com.zenrivel.bob.dyarelkher.model.user.UserResponse;
import com.zenrivel.bob.dyarelkher.ui.activity.HomeActivity;
import com.zenrivel.bob.dyarelkher.utils.ActivityUtils;
import com.zenrivel.bob.dyarelkher.utils.CommonUtils;
import com.zenrivel.bob.dyarelkher.utils.DialogUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.NetworkHelper;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.utils.ValidationText;
import com.zenrivel.bob.dyarelkher.viewmodel.AuthViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegisterFragment extends ParentFragment {
    /**
     * Loading overlay shown while a registration is in flight; each completion path in the submit
     * flow dismisses it.
     */
    private LoadingDialog dialog;
    /**
     * Set from the gallery result; while it is null, the register overload without a photo is
     * used.
     */
    private File photoFile;
    private FragmentRegisterBinding binding;
    private AuthViewModel authViewModel;
    /**
     * Multipart form field named "picture", rebuilt from photoFile on each submit that has a
     * photo.
     */
    private MultipartBody.Part photoPart;
    private DatePickerDialog datePickerDialog;
    /**
     * The phone number and the user type come from the fragment arguments, not from any field on
     * this screen.
     */
    private String phone;
    private Integer type;
    private int typeRequestCode;
    /**
     * Request code used to recognise the gallery pick in onActivityResult.
     */
    private final static int PROFILE_IMAGES_REQUEST_CODE = 123;
    private final static int CAMERA_PROFILE_IMAGES_REQUEST_CODE = 41324;

    public RegisterFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
            // getInt returns 0 when the key is absent, so type stays null only when there are no
            // arguments at all.
            type = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRegisterBinding.inflate(getLayoutInflater());

        dialog = new LoadingDialog(mActivity);
        // The view model is scoped to this fragment, so it and its live data outlive a view
        // recreation but not the fragment.
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);

        authViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isWait) {
            }
        });
        // Server error bodies arrive here; the loading dialog is closed and the button re-enabled
        // so the user can correct the form and submit again.
        authViewModel.errorBodyResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String error) {
                if (error != null) {
                    /** ErrorBody Response */
                    dialog.dismissDialog();
                    binding.btnRegister.setEnabled(true);
                    DialogUtils.showSuccessResponseDialog(mActivity, error, false, 1);
                }
            }
        });
        checkNetwork();
        makeCallbackButton();


        return binding.getRoot();
    }

    private void makeCallbackButton() {
        PushDownAnim.setPushDownAnimTo(binding.btnRegister, binding.ivBack, binding.layoutEmail, binding.layoutPassword
                , binding.cardUserProfile, binding.etEmail, binding.etPassword, binding.layoutName, binding.etName);

        binding.ivBack.setOnClickListener(view -> mActivity.onBackPressed());

        binding.tvAcceptPolicy.setText(Html.fromHtml(getString(R.string.agree_to_the_terms_of_the_use_policy)));

        // Set Default User Profile
        if (photoFile != null) {
            // The fragment instance outlives its view while the policy screen is on the back
            // stack, so a photo picked earlier is shown again when the view is rebuilt.
            Glide.with(getActivity().getApplicationContext()).load(photoFile.getPath()).circleCrop().into(binding.ivUserProfile);
        }

        binding.cardUserProfile.setOnClickListener(view -> uploadImage());

        binding.tvAcceptPolicy.setOnClickListener(view -> {
            Bundle bundlePolicy = new Bundle();
            bundlePolicy.putString("from", getString(R.string.usage_policy));
            // Passes the policy title under "from" so the destination screen knows which text to
            // show.
            Navigation.findNavController(getView()).navigate(R.id.action_registerFragment_to_policyAboutFragment, bundlePolicy);
        });

        binding.btnRegister.setOnClickListener(view -> {
            String fullName = binding.etName.getText().toString();
            String email = binding.etEmail.getText().toString();
            String password = binding.etPassword.getText().toString();
            boolean isCheckPolicyAccept = binding.checkboxAccept.isChecked();

            // The && chain stops at the first failing check, so later fields are not validated
            // until the earlier ones pass; isValidEmail is the only check called without a view.
            if (ValidationText.isTextNull(mActivity, fullName, binding.etName) &&
                    ValidationText.isTextNull(mActivity, email, binding.etEmail) &&
                    ValidationText.isValidEmail(email) &&
                    ValidationText.isTextNull(mActivity, password, binding.etPassword) &&
                    ValidationText.isFieldPassword(mActivity, password, binding.layoutPassword)) {

                // Policy acceptance is checked only after every field check has passed.
                if (isCheckPolicyAccept) {
                    dialog.showDialog();
                    // Disabling the button blocks a second submit while the token fetch and the
                    // request are pending; each outcome below turns it back on.
                    binding.btnRegister.setEnabled(false);
                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(task -> {
                                // The screen was left while the token was fetched: its view is
                                // gone, so there is nothing to register from.
                                if (getView() == null) {
                                    return;
                                }
                                if (task.isSuccessful()) {
                                    // task.getResult() holds the messaging token, which is passed
                                    // as the last argument of either register call.
                                    if (photoFile != null) {
                                        // The file itself becomes the part body, sent with the
                                        // form field name "picture" and the file's own name.
                                        RequestBody requestBody = RequestBody.create(photoFile, MediaType.parse("multipart/form-data"));
                                        photoPart = MultipartBody.Part.createFormData("picture", photoFile.getName(), requestBody);
                                        /**
                                         * Register With Photo .
                                         */
                                        authViewModel.register(fullName, email, phone, photoPart, password, task.getResult());
                                    } else {
                                        /**
                                         * Register Without Photo .
                                         */
                                        authViewModel.register(fullName, email, phone, password, task.getResult());
                                    }
                                    // Once the response has been handled, the dialog is closed and
                                    // the button re-enabled; a null value skips straight to that
                                    // step.
                                    authViewModel.registerResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<UserResponse>() {
                                        @Override
                                        public void onChanged(UserResponse response) {
                                            if (response != null) {
                                                if (response.getSuccess()) {
                                                    // Stores the session with the type taken from the
                                                    // arguments, then starts HomeActivity through the
                                                    // clearing helper and finishes this activity.
                                                    AppController.getInstance().loginUser(response, type);
                                                    ActivityUtils.navigateActivityClear(mActivity, HomeActivity.class, null);
                                                    mActivity.finish();
                                                } else
                                                    DialogUtils.showSuccessDialog(mActivity, response.getMessage(), response.getSuccess(), 1);
                                            }
                                            dialog.dismissDialog();
                                            binding.btnRegister.setEnabled(true);
                                        }
                                    });

                                } else {
                                    // No request is sent without a token; the user only gets the
                                    // button back so they can try again.
                                    Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                    dialog.dismissDialog();
                                    binding.btnRegister.setEnabled(true);
                                }
                            });

                } else
                    DialogUtils.showSuccessDialog(mActivity, getString(R.string.please_agree_to_the_following_texts), false, 1);
            }


        });


    }

    private void uploadImage() {
        // Storage permissions and the image-media permission are requested together because each
        // one applies on different Android versions.
        Dexter.withContext(mActivity).withPermissions(Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                        // The picker is started from this callback, and its result comes back with
                        // PROFILE_IMAGES_REQUEST_CODE.
                        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, PROFILE_IMAGES_REQUEST_CODE);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                        // Goes straight on to the system prompt without showing a rationale first.
                        permissionToken.continuePermissionRequest();
                    }
                }).check();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results that carry no Intent are passed straight to super.
        if (data != null) {
            if (requestCode == PROFILE_IMAGES_REQUEST_CODE) {
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null) {
                    Log.e(TAG, "onActivityResult:selectedImageUri " + selectedImageUri.getPath());
                    // Use image URI
                    photoFile = CommonUtils.getFileFromUri(mActivity, selectedImageUri);
                    // The picked URI is turned into a File through CommonUtils so it can later
                    // become the multipart part, then it is shown as a circular preview.
                    Glide.with(getActivity().getApplicationContext()).load(photoFile.getPath()).circleCrop().into(binding.ivUserProfile);
                } else
                    Toast.makeText(mActivity, mActivity.getString(R.string.the_image_field_is_empty__choose_another_image), Toast.LENGTH_SHORT).show();
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Runs the connectivity check again after the base class has handled the retry.
        checkNetwork();
    }

    public void checkNetwork() {
        NetworkHelper.isNetworkAvailable(mContext);
    }
}
