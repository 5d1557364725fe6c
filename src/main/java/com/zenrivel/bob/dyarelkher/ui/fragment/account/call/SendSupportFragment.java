/*
 * Collects a name, an email, a message and a complaint-or-suggestion choice, validates them, and
 * sends them through a HomeViewModel while a loading dialog is shown. The message kind is kept as
 * an int field: 0 means no choice, 1 complaint, 2 suggestion. The field is seeded from the radio
 * buttons' initial state and then kept up to date by a radio group listener. The send button will
 * not submit while the value is 0. The outcome is shown in a dialog that receives the server's
 * success flag.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.account.call;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.FragmentSendSupportBinding;
import com.zenrivel.bob.dyarelkher.utils.DialogUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.NetworkHelper;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.utils.ValidationText;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class SendSupportFragment extends ParentFragment {

    private FragmentSendSupportBinding binding;
    private HomeViewModel homeViewModel;
    /**
     * Set during setup and by the radio listener, read by the send button. It starts at 0 so a
     * missing choice can be detected.
     */
    private int type = 0;
    private String messageType;
    private LoadingDialog dialog;

    public SendSupportFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentSendSupportBinding.inflate(getLayoutInflater());
        dialog = new LoadingDialog(mActivity);

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean internet) {
                internet.booleanValue();
            }
        });

        checkNetwork();

        makeCallbackButton();

        return binding.getRoot();
    }

    private void makeCallbackButton() {
        PushDownAnim.setPushDownAnimTo(binding.btnSend, binding.toolbarHome.ivBack, binding.etMessageText, binding.etEmail, binding.etName);

        binding.toolbarHome.ivBack.setOnClickListener(v -> mActivity.onBackPressed());
        binding.toolbarHome.tvTitleToolbar.setText(getString(R.string.send_a_technical_support_message));

        // Seeds the type from the initial checked state, so a choice already set in the layout
        // counts without touching the group. If neither button is checked, it stays 0.
        if (binding.rbComplaint.isChecked()){
            type = 1;
        }
        if (binding.rbSuggestion.isChecked()){
            type = 2;
        }
        binding.rgCompSuggest.setOnCheckedChangeListener(onCheckedChangeListener);

        binding.btnSend.setOnClickListener(v -> {
            String name = binding.etName.getText().toString();
            String email = binding.etEmail.getText().toString();
            String message = binding.etMessageText.getText().toString();

            // The three checks are chained with &&, so evaluation stops at the first field that
            // fails and the later fields are not checked.
            if (ValidationText.isTextNull(mActivity, name, binding.etName) &&
                    ValidationText.isTextNull(mActivity, email, binding.etEmail) &&
                    ValidationText.isTextNull(mActivity, message, binding.etMessageText)){

                // With no radio choice, for example, type is 0, a long toast asks for a message
                // type, and the method returns before the dialog or the request.
                if (type == 0){
                    Toast.makeText(mContext, getString(R.string.you_must_choose_the_message_type), Toast.LENGTH_LONG).show();
                    return;
                } else if (type == 1){
                    messageType = "complaint";
                } else if (type == 2){
                    messageType = "suggestion";
                }

                dialog.showDialog();
                // The request carries the int type (1 or 2), not a text label.
                homeViewModel.sendMessage(name, email, message, type);
                homeViewModel.sendMessageResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), messageResponse -> {

                    // Success shows the thank-you text and failure shows the server's message.
                    // Both pass the success flag and the value 5 to the same dialog helper.
                    if (messageResponse.getSuccess()){
                        DialogUtils.showSuccessDialog(mActivity, getString(R.string.thank_you_for_contacting_us), messageResponse.getSuccess(), 5);
                    } else {
                        DialogUtils.showSuccessDialog(mActivity, messageResponse.getMessage(), messageResponse.getSuccess(), 5);
                    }

                    // Runs after either branch, so the loading dialog always closes once a
                    // response arrives.
                    dialog.dismissDialog();
                });
            }
        });
    }

    /**
     * Any checked id other than rbComplaint sets type 2, so the mapping depends on the group
     * holding only these two buttons.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int id) {
            if (id == R.id.rbComplaint){
                type = 1;
            } else {
                type = 2;
            }
        }
    };

    /**
     * A retry from ParentFragment only checks the network again.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        checkNetwork();
    }

    /**
     * With no connection it dismisses the loading dialog, and any NullPointerException from that
     * call is caught and its stack trace printed.
     */
    public void checkNetwork() {
        boolean isInternetAvailable = NetworkHelper.isNetworkAvailable(mContext);

        if (!isInternetAvailable){
            try {
                dialog.dismissDialog();
            } catch (NullPointerException e){
                e.printStackTrace();
            }
        }
    }
}
