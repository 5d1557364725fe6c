/*
 * Reads the phone from the arguments in onCreate and asks SmsCodeService for a code right away,
 * before any view exists, so each new instance of the screen sends one code. onCreateView builds
 * the view, the loading dialog and a HomeViewModel scoped to this fragment, then wires the
 * toolbar, the phone label and the confirm button. Confirm checks the typed code locally with
 * SmsCodeService.verify and calls editPhone only on a match; editPhone sends the request and
 * observes the one-shot result. The network-failure observer and the result observer both close
 * the dialog and re-enable the button, so either outcome ends the wait.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.FragmentVerifyOtpBinding;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;
import com.zenrivel.bob.dyarelkher.utils.DialogUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.utils.ValidationText;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import sms.SmsCodeService;

/**
 * Code check of the phone-change flow. A code is sent to the new number on create; the right code
 * saves the number on the server and returns to the edit-profile screen.
 */
public class VerifyOTPFragment extends ParentFragment {

    private FragmentVerifyOtpBinding binding;
    private LoadingDialog dialog;
    private HomeViewModel homeViewModel;
    private String phone;

    public VerifyOTPFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments phone stays null, and that null is what sendCode, the label and the
        // edit request receive.
        if (getArguments() != null) {
            phone = getArguments().getString("phone");
        }
        SmsCodeService.sendCode(mContext, phone);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentVerifyOtpBinding.inflate(getLayoutInflater());
        dialog = new LoadingDialog(mActivity);
        // Scoped to this fragment rather than the activity, so it lives only as long as this
        // fragment.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean checkNetwork) {
                // Only false means the request failed to go through; a true value leaves the
                // screen as it is.
                if (!checkNetwork) {
                    dialog.dismissDialog();
                    binding.btnConfirm.setEnabled(true);
                    DialogUtils.showSuccessDialog(mActivity, getString(R.string.something_went_wrong), false, 1);
                }
            }
        });
        makeCallbackActions();

        return binding.getRoot();
    }

    private void makeCallbackActions() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack, binding.btnConfirm);
        binding.toolbarHome.ivBack.setOnClickListener(v -> mActivity.onBackPressed());
        binding.toolbarHome.tvTitleToolbar.setText(getString(R.string.edit_phone));
        binding.tvPhone.setText(phone);

        ValidationText.changeFields(binding.etCode, binding.layoutCode);
        binding.btnConfirm.setOnClickListener(v -> {
            String smsCode = binding.etCode.getText().toString();
            // A blank code marks layoutCode and stops here, so verify runs only on typed text.
            if (ValidationText.isTextNull(mActivity, smsCode, binding.layoutCode)) {
                if (SmsCodeService.verify(phone, smsCode)) {
                    editPhone();
                } else {
                    binding.layoutCode.setError(getString(R.string.wrong_code));
                }
            }
        });
    }

    private void editPhone() {
        dialog.showDialog();
        // Stays off until one of the two observers answers, so a second tap cannot send the
        // request twice.
        binding.btnConfirm.setEnabled(false);
        homeViewModel.editPhone(getApiToken(), phone);
        // A new observer is added on every confirm; SingleMutableLiveData passes each value only
        // to the newest one, so older observers stay silent.
        homeViewModel.editPhoneResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<MessageResponse>() {
            @Override
            public void onChanged(MessageResponse response) {
                dialog.dismissDialog();
                binding.btnConfirm.setEnabled(true);
                // A null response only ends the wait; no message is shown.
                if (response != null) {
                    if (response.getSuccess()) {
                        // The local copy changes only after the server accepts, so a refused edit
                        // keeps the old number.
                        AppController.getInstance().setUserPhone(phone);
                        Toast.makeText(mContext, getString(R.string.edit_successfully), Toast.LENGTH_SHORT).show();
                        // The phone screen and this one leave the stack together.
                        Navigation.findNavController(getView()).popBackStack(R.id.editProfileFragment, false);
                    } else {
                        DialogUtils.showSuccessDialog(mActivity, response.getMessage(), response.getSuccess(), 1);
                    }
                }
            }
        });
    }
}
