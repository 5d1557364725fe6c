/*
 * Signs a user in with an email or phone and a password, and offers links to password reset,
 * registration and skipping straight to the home screen. On Login the fields are checked, the
 * button is locked and the loading dialog is shown. The Firebase messaging token is then fetched
 * and sent with the credentials through AuthViewModel. The reply either stores the session and
 * opens HomeActivity or shows the server message, and the "type" argument is carried into the
 * stored login and into the reset flow.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.auth;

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
import androidx.navigation.Navigation;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.FragmentLoginBinding;
import com.zenrivel.bob.dyarelkher.ui.activity.HomeActivity;
import com.zenrivel.bob.dyarelkher.utils.ActivityUtils;
import com.zenrivel.bob.dyarelkher.utils.DialogUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.NetworkHelper;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.utils.ValidationText;
import com.zenrivel.bob.dyarelkher.viewmodel.AuthViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class LoginFragment extends ParentFragment {
    private FragmentLoginBinding binding;
    private LoadingDialog dialog;
    private AuthViewModel authViewModel;
    /**
     * Stays 0 when no "type" argument is passed, since getInt defaults to 0.
     */
    private int type;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(getLayoutInflater());
        // The notification permission is requested with request code 10 each time the view is
        // built while it is still not granted.
        if (ContextCompat.checkSelfPermission(mActivity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 10);
        }
        dialog = new LoadingDialog(mActivity);
        Log.e(TAG, "onCreateView:type= " + type);

        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        // A false network flag closes the dialog and shows a generic error toast.
        authViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    dialog.dismissDialog();
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
        makeCallbackActions();

        return binding.getRoot();
    }

    private void makeCallbackActions() {
        PushDownAnim.setPushDownAnimTo(binding.btnLogin, binding.tvSkip,
                binding.btnCreateAccount, binding.tvForgetPassword);

        binding.btnLogin.setOnClickListener(v -> {
            final String emailPhone = binding.etEmailPhone.getText().toString();
            final String password = binding.etPassword.getText().toString();


            // The password is checked only after the email or phone field passes, and both checks
            // must return true to continue.
            if (ValidationText.isTextNull(mActivity, emailPhone, binding.etEmailPhone)) {
                if (ValidationText.isTextNull(mActivity, password, binding.etPassword)) {
                    dialog.showDialog();
                    // The button stays disabled until a login reply arrives or the token fetch
                    // fails, so a second tap cannot start another request in the meantime.
                    binding.btnLogin.setEnabled(false);

                    FirebaseMessaging.getInstance().getToken()
                            .addOnCompleteListener(new OnCompleteListener<String>() {
                                @Override
                                public void onComplete(Task<String> task) {
                                    // The screen was left while the token was fetched: its view is
                                    // gone, so there is nothing to log in from.
                                    if (getView() == null) {
                                        return;
                                    }
                                    // The messaging token is sent as the third login argument,
                                    // alongside the credentials.
                                    if (task.isSuccessful()) {
                                        authViewModel.login(emailPhone, password, task.getResult());
                                        authViewModel.loginResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), loginResponse -> {
                                            Log.e(TAG, "onChanged: " + (loginResponse != null ? loginResponse.getSuccess() : null));
                                            dialog.dismissDialog();
                                            binding.btnLogin.setEnabled(true);
                                            // A null reply ends here, with the dialog already
                                            // closed and the button usable again.
                                            if (loginResponse != null) {
                                                if (loginResponse.getSuccess()) {
                                                    // Stores the session together with the type received
                                                    // in the arguments, opens HomeActivity, and then
                                                    // finishes this activity.
                                                    AppController.getInstance().loginUser(loginResponse, type);

                                                    ActivityUtils.navigateActivityClear(mActivity, HomeActivity.class, null);
                                                    mActivity.finish();
                                                } else {
                                                    DialogUtils.showSuccessDialog(mActivity, loginResponse.getMessage(), loginResponse.getSuccess(), 1);
                                                }
                                            }


                                        });
                                    } else {
                                        // If the token fetch fails, the exception is logged, the
                                        // button is re-enabled and the dialog is closed, and the
                                        // server is never contacted.
                                        Log.w(TAG, "Fetching FCM registration token failed", task.getException());
                                        binding.btnLogin.setEnabled(true);
                                        dialog.dismissDialog();
                                    }


                                }
                            });


                }
            }


        });

        binding.tvForgetPassword.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // EnterPhoneFragment treats a non-null "to" as the password-reset flow and forwards
            // type to the next screen.
            bundle.putString("to", "reset");
            bundle.putInt("type", type);
            bundle.putString("from", "forget");
            navigateTo(getView(), R.id.action_loginFragment_to_enterPhoneFragment, bundle);

        });

        binding.btnCreateAccount.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // With neither "to" nor "change" set, EnterPhoneFragment takes the registration path;
            // type is not passed, so it reads 0 there.
            bundle.putString("from", "register");
            Navigation.findNavController(getView()).navigate(R.id.action_loginFragment_to_enterPhoneFragment, bundle);
        });

        binding.tvSkip.setOnClickListener(v -> {
            // Enters HomeActivity without calling loginUser.
            ActivityUtils.navigateActivityClear(mActivity, HomeActivity.class, null);
        });

    }

    @Override
    protected void onRetry() {
        // After the base retry handling, the loading dialog is closed if the network is still
        // unavailable; when a connection exists, nothing more happens.
        super.onRetry();
        checkNetwork();
    }

    public void checkNetwork() {
        if (!NetworkHelper.isNetworkAvailable(mContext)) {
            dialog.dismissDialog();
        }
    }

}
