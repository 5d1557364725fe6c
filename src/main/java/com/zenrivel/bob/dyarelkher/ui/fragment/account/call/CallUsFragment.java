/*
 * Shows the contact screen: it asks a HomeViewModel for the app's contact details and keeps a
 * loading dialog up until the response arrives. A successful response fills in the email and phone
 * and binds each social icon to open its channel. Those icon listeners are attached only on
 * success, so before the response or after a failure the icons do nothing. The call center row
 * opens the support message form.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.account.call;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.snackbar.Snackbar;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.FragmentCallUsBinding;
import com.zenrivel.bob.dyarelkher.utils.CommonUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.NetworkHelper;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class CallUsFragment extends ParentFragment {

    private FragmentCallUsBinding binding;
    private HomeViewModel homeViewModel;
    /**
     * Replaced by the matching values from a successful social response and read by the icon
     * listeners when tapped.
     */
    String facebook = "", whatsapp = "", instagram = "", twitter = "";
    private LoadingDialog dialog;

    public CallUsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentCallUsBinding.inflate(getLayoutInflater());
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
        PushDownAnim.setPushDownAnimTo(binding.tvCallCenterSupport, binding.ivFacebook, binding.ivInstagram, binding.ivTwitter,
                binding.ivWhatsapp, binding.toolbarHome.ivBack, binding.tvPhone, binding.tvEmail);

        binding.toolbarHome.ivBack.setOnClickListener(v -> mActivity.onBackPressed());
        binding.toolbarHome.tvTitleToolbar.setText(getString(R.string.call_us));

        // The dialog is shown before the request and is dismissed at the end of the observer,
        // whichever branch runs.
        dialog.showDialog();
        homeViewModel.getSocial();

        // The observer is registered after the request is sent and handles the result whenever the
        // live data delivers it.
        homeViewModel.socialResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), socialResponse -> {

            if (socialResponse.getSuccess()){
                binding.tvEmail.setText(socialResponse.getResult().getEmail());
                binding.tvPhone.setText(socialResponse.getResult().getPhone());
                facebook = socialResponse.getResult().getFacebook();
                instagram = socialResponse.getResult().getInstagram();
                whatsapp = socialResponse.getResult().getWhatsapp();
                twitter = socialResponse.getResult().getTwitter();

                // The email and phone handlers read the response captured by this lambda, not the
                // fields above.
                binding.tvEmail.setOnClickListener(v -> {
                    CommonUtils.sendEmail(mContext, socialResponse.getResult().getEmail());
                });

                binding.tvPhone.setOnClickListener(v -> {
                    CommonUtils.callNumber(mContext, socialResponse.getResult().getPhone());
                });

                binding.ivInstagram.setOnClickListener(v -> {
                    // An empty value from the server runs a network check and shows the
                    // check-internet snackbar instead of opening the app.
                    if (instagram.equals("")){
                        checkNetwork();
                        Snackbar.make(getView(), getString(R.string.please_check_internet), Snackbar.LENGTH_SHORT).show();
                    } else {
                        CommonUtils.openInstagram(mActivity, instagram);
                    }
                });

                binding.ivTwitter.setOnClickListener(v -> {
                    if (twitter.equals("")){
                        checkNetwork();
                        Snackbar.make(getView(), getString(R.string.please_check_internet), Snackbar.LENGTH_SHORT).show();
                    } else {
                        CommonUtils.openTwitter(mActivity, twitter);
                    }
                });

                binding.ivFacebook.setOnClickListener(v -> {
                    if (facebook.equals("")){
                        checkNetwork();
                        Snackbar.make(getView(), getString(R.string.please_check_internet), Snackbar.LENGTH_SHORT).show();
                    } else {
                        CommonUtils.openFacebook(mActivity, facebook);
                    }
                });

                binding.ivWhatsapp.setOnClickListener(v -> {
                    if (whatsapp.equals("")){
                        checkNetwork();
                        Snackbar.make(getView(), getString(R.string.please_check_internet), Snackbar.LENGTH_SHORT).show();
                    } else {
                        // Builds a WhatsApp chat link by appending the stored number to the base
                        // link and opens it.
                        CommonUtils.goToLink(mActivity, "https://wa.me/"+ whatsapp);
                    }
                });


            } else {
                Toast.makeText(mContext, socialResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }

            // Runs after either branch, so the loading dialog closes on both success and failure.
            dialog.dismissDialog();
        });

        // Navigates with the Navigation component directly from the current view to the support
        // form.
        binding.tvCallCenterSupport.setOnClickListener(v -> {
            Navigation.findNavController(getView()).navigate(R.id.action_callUsFragment_to_sendSupportFragment);
        });
    }


    /**
     * A retry from ParentFragment only runs checkNetwork again.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        checkNetwork();
    }

    public void checkNetwork() {
        NetworkHelper.isNetworkAvailable(mContext);
    }

}
