/*
 * Shows either the usage policy or the about page, chosen by the "from" argument, which also
 * becomes the toolbar title. The policy mode hides the logo, divider and developer name. The about
 * mode shows them and makes the logo and name open the developer site. Both modes fetch through
 * AuthViewModel and render the returned page details as HTML. The loading dialog closes on a
 * response or when the network flag turns false.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.account;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.FragmentPolicyAboutBinding;
import com.zenrivel.bob.dyarelkher.utils.CommonUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.NetworkHelper;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.AuthViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class PolicyAboutFragment extends ParentFragment {
    private FragmentPolicyAboutBinding binding;
    private LoadingDialog dialog;
    private AuthViewModel authViewModel;
    /**
     * Read only from the "from" argument, and getSettings calls equals on it, so the fragment must
     * be opened with that argument set.
     */
    private String from;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            from = getArguments().getString("from");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPolicyAboutBinding.inflate(getLayoutInflater());

        dialog = new LoadingDialog(mActivity);

        authViewModel = new ViewModelProvider(this).get(AuthViewModel.class);
        authViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    dialog.dismissDialog();
                }
            }
        });

        checkNetwork();
        makeCallbackUi();

        return binding.getRoot();
    }

    private void makeCallbackUi() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack, binding.ivLogo, binding.txtZenriVel);

        binding.toolbarHome.ivBack.setOnClickListener(view -> mActivity.onBackPressed());
        // The same string picks the page in getSettings, so the title and the content always
        // match.
        binding.toolbarHome.tvTitleToolbar.setText(from);
        getSettings();
    }

    private void getSettings() {
        dialog.showDialog();

        // Compared against the localized usage_policy string, so the caller must pass exactly that
        // text. Any other value, including another language's text, selects the about page.
        if (from.equals(getString(R.string.usage_policy))) {
            binding.line.setVisibility(View.GONE);
            binding.txtZenriVel.setVisibility(View.GONE);
            binding.ivLogo.setVisibility(View.GONE);

            authViewModel.getUsagePolicy();
            // Both branches observe the same LiveData, so whichever request was made feeds this
            // one callback.
            authViewModel.policyAboutResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), policyAboutResponse -> {
                dialog.dismissDialog();

                // A null response only closes the dialog and leaves the text view unchanged.
                if (policyAboutResponse == null) return;

                if (policyAboutResponse.getSuccess() && policyAboutResponse.getResult() != null) {
                    if (policyAboutResponse.getResult().getPageDetails() != null) {
                        // Html.fromHtml turns the server's markup into styled text. A response
                        // that failed or lacks details leaves the previous text in place.
                        binding.tvPolicyAbout.setText(Html.fromHtml(policyAboutResponse.getResult().getPageDetails()));
                    }
                }
            });

        } else {
            binding.line.setVisibility(View.VISIBLE);
            binding.txtZenriVel.setVisibility(View.VISIBLE);
            binding.ivLogo.setVisibility(View.VISIBLE);

            authViewModel.getAbout();
            authViewModel.policyAboutResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), policyAboutResponse -> {
                dialog.dismissDialog();

                if (policyAboutResponse == null) return;

                if (policyAboutResponse.getSuccess() && policyAboutResponse.getResult() != null) {
                    if (policyAboutResponse.getResult().getPageDetails() != null) {
                        binding.tvPolicyAbout.setText(Html.fromHtml(policyAboutResponse.getResult().getPageDetails()));
                    }
                }
            });

            // The logo and the name open the same address through CommonUtils.goToLink.
            binding.ivLogo.setOnClickListener(v -> {
                CommonUtils.goToLink(mActivity, "https://www.developer.example/");
            });
            binding.txtZenriVel.setOnClickListener(v -> {
                CommonUtils.goToLink(mActivity, "https://www.developer.example/");
            });
        }
    }

    @Override
    protected void onRetry() {
        super.onRetry();
        checkNetwork();
    }

    public void checkNetwork() {
        NetworkHelper.isNetworkAvailable(mContext);
    }
}
