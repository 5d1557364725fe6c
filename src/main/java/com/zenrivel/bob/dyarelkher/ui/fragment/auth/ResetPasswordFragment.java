/*
 * Lets a user set a new password at the end of the reset flow, using the phone number passed in
 * the fragment arguments. The two password fields are wired to ValidationText, and on submit they
 * are checked again for presence and for matching. When they pass, AuthViewModel.forgetPassword is
 * called and its response is observed. The reply's message, or a fixed success text, is shown as a
 * toast, and a successful reply sends the user to AuthActivity through the clearing navigation
 * helper.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.FragmentResetPasswordBinding;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;
import com.zenrivel.bob.dyarelkher.ui.activity.AuthActivity;
import com.zenrivel.bob.dyarelkher.utils.ActivityUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.NetworkHelper;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.utils.ValidationText;
import com.zenrivel.bob.dyarelkher.viewmodel.AuthViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class ResetPasswordFragment extends ParentFragment {
    /**
     * Filled from the arguments in onCreate; of these, only phone is sent with the reset request.
     */
    private String phone, email;
    private AuthViewModel authViewModel;
    private FragmentResetPasswordBinding binding;
    private LoadingDialog dialog;
    private int type;

    public ResetPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
            email = getArguments().getString("email");
            type = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentResetPasswordBinding.inflate(getLayoutInflater());

        dialog = new LoadingDialog(mActivity);
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        authViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isWait) {
            }
        });
        checkNetwork();
        makeCallbackButton();

        return binding.getRoot();
    }

    private void makeCallbackButton() {
        PushDownAnim.setPushDownAnimTo(binding.ivBack, binding.layoutNewPassword, binding.etNewPassword
                , binding.layoutConfirmNewPassword, binding.etConfirmNewPassword, binding.btnReset);

        binding.ivBack.setOnClickListener(view -> mActivity.onBackPressed());

        ValidationText.changeFields(binding.etNewPassword, binding.layoutNewPassword);
        ValidationText.changeFields(binding.etConfirmNewPassword, binding.layoutConfirmNewPassword);

        binding.btnReset.setOnClickListener(view -> {
            String newPassword = binding.etNewPassword.getText().toString();
            String confirmPassword = binding.etConfirmNewPassword.getText().toString();
            // Checks run in order and stop at the first failure: the new password is present, the
            // confirmation is present, then both are equal, with a mismatch reported on the
            // confirmation layout.
            if (ValidationText.isTextNull(mActivity, newPassword, binding.layoutNewPassword) &&
                    ValidationText.isTextNull(mActivity, confirmPassword, binding.layoutConfirmNewPassword) &&
                    ValidationText.isMatchesPassword(mActivity, newPassword, confirmPassword, binding.layoutConfirmNewPassword)) {
                dialog.showDialog();

                // Only the phone number and the new password are passed to the reset call.
                authViewModel.forgetPassword(phone, newPassword);
                authViewModel.forgetPasswordResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<MessageResponse>() {
                    @Override
                    public void onChanged(MessageResponse response) {
                        // The loading dialog is closed before anything is shown, for every
                        // response that arrives.
                        dialog.dismissDialog();
                        // A server message takes precedence: with message "X" and success true,
                        // the toast reads "X", the fixed success text is not shown, and the
                        // navigation below still runs.
                        if (response.getMessage() != null) {
                            Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_LONG).show();
                        } else if (response.getSuccess()) {
                            Toast.makeText(mContext, getString(R.string.the_password_has_been_changed_successfully), Toast.LENGTH_LONG).show();
                        }
                        /**
                         * To Navigate to Auth Activity .
                         */
                        if (response.getSuccess()) {
                            // Starts AuthActivity through the clearing navigation helper only when
                            // the reply reports success.
                            ActivityUtils.navigateActivityClear(mActivity, AuthActivity.class, null);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        // Checks connectivity again after the base retry, which closes a pending dialog if the
        // device is still offline.
        checkNetwork();
    }

    public void checkNetwork() {
        // The loading dialog is dismissed only when the device is offline; a NullPointerException
        // from that call is caught and printed.
        if (!NetworkHelper.isNetworkAvailable(mContext))
            try {
                dialog.dismissDialog();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
    }

}
