/*
 * Lets the user change their password: it reads the old, new and confirm fields, validates them,
 * and asks AuthViewModel to send the change along with the phone number cached in AppController.
 * While a request is in flight, a loading dialog shows and the reset button is disabled. Both are
 * restored when the view model answers through one of its LiveData streams. On success it shows a
 * toast and goes back; otherwise the server message is shown in a dialog.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.account.edit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.FragmentChangePasswordBinding;
import com.zenrivel.bob.dyarelkher.model.user.UserResponse;
import com.zenrivel.bob.dyarelkher.utils.DialogUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.NetworkHelper;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.utils.ValidationText;
import com.zenrivel.bob.dyarelkher.viewmodel.AuthViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class ChangePasswordFragment extends ParentFragment {

    private FragmentChangePasswordBinding binding;
    private LoadingDialog dialog;
    private AuthViewModel authViewModel;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePasswordBinding.inflate(getLayoutInflater(), container, false);

        dialog = new LoadingDialog(mActivity);
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);

        // A false value ends the in-flight state: the loading dialog closes, the button is enabled
        // again so the user can retry, and a generic error dialog appears. True values are
        // ignored.
        authViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkNetwork) {
                if (!checkNetwork) {
                    dialog.dismissDialog();
                    binding.btnReset.setEnabled(true);
                    DialogUtils.showSuccessDialog(mActivity
                            , getString(R.string.something_went_wrong), false, 1);
                }
            }
        });

        // This only closes the loading dialog when there is no network; it does not warn the user
        // or block the form.
        checkNetwork();
        makeCallbackButton();
        return binding.getRoot();
    }

    private void makeCallbackButton() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack, binding.btnReset);
        binding.toolbarHome.ivBack.setOnClickListener(v -> mActivity.onBackPressed());
        binding.toolbarHome.tvTitleToolbar.setText(getString(R.string.change_password));
        ValidationText.changeFields(binding.etPasswordOld, binding.layoutPasswordOld);
        ValidationText.changeFields(binding.etPasswordNew, binding.layoutPasswordNew);
        ValidationText.changeFields(binding.etPasswordConfirmNew, binding.layoutPasswordConfirmNew);
        binding.btnReset.setOnClickListener(v -> {
            String oldPassword = binding.etPasswordOld.getText().toString();
            String newPassword = binding.etPasswordNew.getText().toString();
            String rePassword = binding.etPasswordConfirmNew.getText().toString();
            // The && chain stops at the first failing check, so only one problem is flagged per
            // tap. For example, an empty old password ends the checks there and sends no request.
            // The match check runs only after all three fields pass.
            if (ValidationText.isTextNull(mActivity, oldPassword, binding.layoutPasswordOld)
                    && ValidationText.isTextNull(mActivity, newPassword, binding.layoutPasswordNew)
                    && ValidationText.isTextNull(mActivity, rePassword, binding.layoutPasswordConfirmNew)
                    && ValidationText.isMatchesPassword(mActivity, newPassword, rePassword, binding.layoutPasswordConfirmNew)

            ) {
                dialog.showDialog();
                binding.btnReset.setEnabled(false);


                // The confirm field was already checked to equal the new one, so newPassword fills
                // both the new and confirmation slots.
                authViewModel.changePassword(AppController.getInstance().getUserPhone(), newPassword, newPassword, oldPassword);

                // The observer is bound to the view lifecycle, so no result is delivered after the
                // view is destroyed.
                authViewModel.changePasswordResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<UserResponse>() {
                    @Override
                    public void onChanged(UserResponse data) {
                        dialog.dismissDialog();
                        binding.btnReset.setEnabled(true);

                        // On failure, the server's message is shown, and the false success flag is
                        // passed through to the dialog.
                        if (data.getSuccess()) {
                            Toast.makeText(mContext, getString(R.string.edit_successfully), Toast.LENGTH_SHORT).show();
                            mActivity.onBackPressed();

                        } else
                            DialogUtils.showSuccessDialog(mActivity, data.getMessage(), data.getSuccess(), 1);

                    }
                });
            }
        });


    }

    /**
     * After the parent's retry handling, connectivity is checked again so a stale loading dialog
     * is cleared.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        checkNetwork();
    }

    public void checkNetwork() {
        if (!NetworkHelper.isNetworkAvailable(mContext)) {
            dialog.dismissDialog();
        }
    }


}
