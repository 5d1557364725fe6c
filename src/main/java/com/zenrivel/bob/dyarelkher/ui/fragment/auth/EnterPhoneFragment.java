/*
 * Collects a phone number for one of three flows chosen by the arguments: password reset when "to"
 * is set, phone change when "change" is set, and registration otherwise. A TextWatcher keeps the
 * field's length limit and the Next button in step with what is typed. Next validates the number
 * and asks AuthViewModel whether the phone exists. The reply and the active flow then decide which
 * screen comes next and which arguments go with it.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.auth;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.FragmentEnterPhoneBinding;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;
import com.zenrivel.bob.dyarelkher.utils.CommonUtils;
import com.zenrivel.bob.dyarelkher.utils.DialogUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.utils.ValidationText;
import com.zenrivel.bob.dyarelkher.viewmodel.AuthViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class EnterPhoneFragment extends ParentFragment {

    private FragmentEnterPhoneBinding binding;
    private LoadingDialog dialog;

    private String countryCode;
    private AuthViewModel authViewModel;
    /**
     * These stay null unless passed in the arguments. "to" is checked before "change" everywhere,
     * so the reset flow wins when both are present.
     */
    private String to, change, nameChange, emailChange;
    private String from;
    /**
     * Read with getInt, so it is 0 when the caller passes no "type"; it is forwarded in every
     * outgoing bundle.
     */
    private int type;
    /**
     * Set in beforeTextChanged and read in afterTextChanged during the same edit.
     */
    private boolean isRemovingZero = false;

    public EnterPhoneFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            to = getArguments().getString("to");
            change = getArguments().getString("change");
            nameChange = getArguments().getString("nameChange");
            emailChange = getArguments().getString("emailChange");
            from = getArguments().getString("from");
            type = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentEnterPhoneBinding.inflate(getLayoutInflater());
        dialog = new LoadingDialog(mActivity);
        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        authViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    dialog.dismissDialog();
                    DialogUtils.showSuccessDialog(mActivity, getString(R.string.something_went_wrong), false, 1);
                }
            }
        });
        makeCallbackActions();

        return binding.getRoot();
    }

    private void makeCallbackActions() {
        PushDownAnim.setPushDownAnimTo(binding.ivBack, binding.btnNext,
                binding.containerPhone);
        binding.ivBack.setOnClickListener(v -> mActivity.onBackPressed());


        // A fixed code that is only forwarded under "code"; the number sent to checkPhone does not
        // include it.
        countryCode = "218";

        if (to != null) {
            binding.txtTitle.setText(getString(R.string.password_reset));
            binding.txtDesc.setVisibility(View.GONE);
        } else if (change != null) {
            binding.txtTitle.setText(getString(R.string.edit_phone));
            binding.txtDesc.setVisibility(View.GONE);
        } else {
            binding.txtTitle.setText(getString(R.string.enter_the_phone_number));
            binding.txtDesc.setVisibility(View.GONE);
        }

        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Remember whether a '0' is about to be removed
                isRemovingZero = count > 0 && s.charAt(start) == '0';
            }

            // For example, typing 912345678 reaches length 9 with a non-zero first digit, so the
            // limit drops to 9 and no tenth digit fits. A number like 091234567 keeps the limit of
            // 10, so it can grow to 0912345678. setFilters replaces the whole filter array on each
            // change, so any other filter on this field is dropped.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Set input filters based on entered number length and starting digit
                if (s.length() == 9 && s.charAt(0) != '0') {
                    binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)}); // Length 9, start not 0
                } else {
                    binding.etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)}); // Length 10, any start digit
                }

                // Enable the button if the length is 9 (start not 0) or 10 (start must be 0)
                checkFields();
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isRemovingZero && TextUtils.isEmpty(s.toString())) {
                    // Move the cursor back to the start once the field is emptied
                    binding.etPhone.setSelection(0);
                }
            }
        });

        // Runs once before any typing, so the button starts disabled for the empty field.
        checkFields();
        binding.btnNext.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString();


            // Both helper checks must return true, in this order, before the keyboard is hidden
            // and the check request starts.
            if (ValidationText.isTextNull(mActivity, phone, binding.etPhone)) {
                if (ValidationText.isPhoneValid(mActivity, phone, binding.etPhone)) {
                    CommonUtils.hideKeyboard(mActivity);
                    checkPhoneForRegisterForReset(phone);
                }
            }

        });
    }




    /**
     * For example, 912345678 and 0912345678 enable Next, while 091234567 and 9123456789 disable
     * it. The length test runs before charAt, so an empty field never reaches charAt(0).
     */
    private void checkFields() {
        String phone = binding.etPhone.getText().toString().trim();

        // Enable or disable the button based on the conditions:
        // - If the length is 9, start must not be 0.
        // - If the length is 10, start must be 0.
        boolean isPhoneValid = (phone.length() == 9 && phone.charAt(0) != '0') || (phone.length() == 10 && phone.charAt(0) == '0');

        binding.btnNext.setEnabled(isPhoneValid);
    }

    /**
     * Shows the loading dialog, sends the number to AuthViewModel.checkPhone and handles the reply
     * in an observer. Every branch starts from a bundle that carries phone, code and type.
     */
    private void checkPhoneForRegisterForReset(String phone) {
        dialog.showDialog();
        authViewModel.checkPhone(phone);
        authViewModel.checkResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<MessageResponse>() {
            @Override
            public void onChanged(MessageResponse messageResponse) {
                Log.e(TAG, "checkPhoneForRegister:phone= " + phone);
                dialog.dismissDialog();
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putString("code", countryCode);
                bundle.putInt("type", type);
                // A null reply only closes the dialog and leaves the user on this screen.
                if (messageResponse != null) {
                    if (to != null) {
                        // In the reset flow, a false success moves on to the reset screen with
                        // "to" added. A true success shows the not-registered message instead.
                        if (!messageResponse.getSuccess()) {
                            bundle.putString("to", to);
                            Navigation.findNavController(getView()).navigate(R.id.action_enterPhoneFragment_to_resetPasswordFragment, bundle);
                        } else {
                            Snackbar.make(getView(), mActivity.getString(R.string.phone_number_not_registered), Snackbar.LENGTH_SHORT).show();
                        }
                    } else if (change != null) {
                        // In the change flow, a true success goes to OTP verification carrying
                        // change, nameChange and emailChange; otherwise the server message is
                        // shown.
                        if (messageResponse.getSuccess()) {
                            bundle.putString("change", change);
                            bundle.putString("nameChange", nameChange);
                            bundle.putString("emailChange", emailChange);

                            Navigation.findNavController(getView()).navigate(R.id.action_enterPhoneFragment_to_verifyOTPFragment, bundle);

                        } else {
                            Snackbar.make(getView(), messageResponse.getMessage(), Snackbar.LENGTH_SHORT).show();
                        }
                    } else {
                        // In the registration flow, a true success opens the register screen with
                        // only phone, code and type.
                        if (messageResponse.getSuccess()) {
                            Navigation.findNavController(getView()).navigate(R.id.action_enterPhoneFragment_to_registerFragment, bundle);
                        } else {
                            Snackbar.make(getView(), messageResponse.getMessage(), Snackbar.LENGTH_SHORT).show();
                        }
                    }

                }
            }
        });


    }
}
