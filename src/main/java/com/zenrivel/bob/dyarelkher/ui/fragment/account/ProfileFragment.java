/*
 * Builds the account screen: it watches connectivity and HTTP status updates from a HomeViewModel,
 * then wires the menu rows and, for a logged-in user, requests the profile. Pull-to-refresh reruns
 * the same setup method, which re-reads login state from AppController, re-binds the click
 * listeners and fetches the profile again. Profile results arrive through the view model's live
 * data and update both the views and the user values cached in AppController. A language choice
 * goes from the adapter callback into two fields, which the bottom sheet's Done button then
 * applies before restarting the app at the splash screen.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.account;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.LanguageAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentProfileBinding;
import com.zenrivel.bob.dyarelkher.model.Language;
import com.zenrivel.bob.dyarelkher.model.MessageResponse;
import com.zenrivel.bob.dyarelkher.model.user.UserResponse;
import com.zenrivel.bob.dyarelkher.ui.activity.AuthActivity;
import com.zenrivel.bob.dyarelkher.ui.activity.SplashActivity;
import com.zenrivel.bob.dyarelkher.utils.ActivityUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.NetworkHelper;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's click callback so that rows in the language sheet report the tapped
 * Language back to this fragment.
 */
public class ProfileFragment extends ParentFragment implements LanguageAdapter.OnLanguageClickedListener {

    private HomeViewModel homeViewModel;
    private FragmentProfileBinding binding;
    private BottomSheetDialog languageDialog;
    private LanguageAdapter languageAdapter;
    private List<Language> languageList;
    private LoadingDialog dialog;
    /**
     * The language code and name last tapped in the sheet, set by onLanguageClickedListener and
     * read by the Done button; both stay null until a row is tapped.
     */
    private String langCode;
    private String langName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentProfileBinding.inflate(getLayoutInflater());
        // The spinner starts on at once and is turned off by the profile response, by the guest
        // branch in makeCallbackUi, or by checkNetwork when offline.
        binding.swipeRefresh.setRefreshing(true);
        dialog = new LoadingDialog(mActivity);

        // The ViewModel is scoped to this fragment, and every observer below is tied to the view
        // lifecycle, so callbacks stop when the view is destroyed.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean internet) {
                // Only a false value acts; any NullPointerException from stopping the spinner is
                // ignored.
                if (!internet){
                    try {
                        binding.swipeRefresh.setRefreshing(false);
                    } catch (NullPointerException ignore){
                    }
                }
            }
        });

        homeViewModel.codeStatusSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // A 401, 403 or 404 status counts as a session failure: the user is logged out
                // locally and sent to AuthActivity with the back stack cleared. Other codes are
                // ignored here.
                if (integer == 401 || integer == 403 || integer == 404){
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    Log.e(TAG, "onChanged: codeStatusSingleMutableLiveData code= "+integer);
                    AppController.getInstance().logout();
                    ActivityUtils.navigateActivityClear(mActivity, AuthActivity.class, null);
                }
            }
        });

        // Runs before the first fetch, so with no connection the spinner started above is stopped
        // and the loading dialog dismissed.
        checkNetwork();

        // A refresh repeats the whole setup in makeCallbackUi, not only the profile request.
        binding.swipeRefresh.setOnRefreshListener(() -> {
            makeCallbackUi();
        });

        makeCallbackUi();

        return binding.getRoot();
    }

    /**
     * Runs on creation and on every refresh, so a change in login state shows up after a pull.
     * Each call sets the click listeners again and creates a new language dialog.
     */
    private void makeCallbackUi() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack, binding.containerLanguage, binding.tvAboutApp, binding.tvNotification
                , binding.tvCallUs, binding.tvPolicy, binding.tvLogout, binding.tvReservations, binding.tvEdit );

        binding.toolbarHome.ivBack.setOnClickListener(v -> mActivity.onBackPressed());
        binding.toolbarHome.tvTitleToolbar.setText(getString(R.string.my_account));

        // Logged-in users see the profile-only rows, and the spinner stays on until getProfile's
        // response arrives. Guests get those rows hidden, the bottom button relabelled as login,
        // and the spinner stopped because nothing is loaded.
        if (AppController.getInstance().isLoggedIn()){
            binding.tvEdit.setVisibility(View.VISIBLE);
            binding.cardUserProfile.setVisibility(View.VISIBLE);
            binding.tvUserName.setVisibility(View.VISIBLE);
            binding.tvNotification.setVisibility(View.VISIBLE);
            binding.lineNotification.setVisibility(View.VISIBLE);
            binding.tvReservations.setVisibility(View.VISIBLE);
            binding.lineReservation.setVisibility(View.VISIBLE);
            binding.tvLogout.setText(getString(R.string.logout));
            getProfile();
        } else {
            binding.tvEdit.setVisibility(View.GONE);
            binding.cardUserProfile.setVisibility(View.GONE);
            binding.tvUserName.setVisibility(View.GONE);
            binding.tvReservations.setVisibility(View.GONE);
            binding.lineReservation.setVisibility(View.GONE);
            binding.tvLogout.setText(getString(R.string.login));
            binding.swipeRefresh.setRefreshing(false);
        }

        // Both listeners share one Bundle, and each click overwrites "from" before navigating.
        // Tapping the about row, for example, sends the about_app string to the policy/about
        // screen.
        Bundle bundle = new Bundle();
        binding.tvPolicy.setOnClickListener(v -> {
            bundle.putString("from", getString(R.string.usage_policy));
            navigateTo(getView(), R.id.action_profileFragment_to_policyAboutFragment, bundle);
        });

        binding.tvAboutApp.setOnClickListener(v -> {
            bundle.putString("from", getString(R.string.about_app));
            navigateTo(getView(), R.id.action_profileFragment_to_policyAboutFragment, bundle);
        });

        binding.tvCallUs.setOnClickListener(v -> {
            navigateTo(getView(), R.id.action_profileFragment_to_callUsFragment);
        });

        // The label follows the stored language code: "ar" shows Arabic and any other code shows
        // English.
        if (AppController.getInstance().getCurrentLanguage().equals("ar")){
            binding.tvLanguageName.setText("Arabic");
        } else {
            binding.tvLanguageName.setText("English");
        }

        // The sheet's content is built on each tap of the language row by createLanguageDialog,
        // just before it is shown.
        languageDialog = new BottomSheetDialog(mActivity);
        binding.containerLanguage.setOnClickListener(v -> {
            createLanguageDialog();
            languageDialog.show();
        });

        binding.tvEdit.setOnClickListener(v -> {
            navigateTo(getView(), R.id.action_profileFragment_to_editProfileFragment);
        });

        binding.tvReservations.setOnClickListener(v -> {
            navigateTo(getView(), R.id.action_profileFragment_to_myReservationsFragment);
        });

        binding.tvNotification.setOnClickListener(v -> {
            navigateTo(getView(), R.id.action_profileFragment_to_notificationFragment);
        });

        // The same button logs out or opens the login screen, depending on the login state at the
        // moment of the click.
        binding.tvLogout.setOnClickListener(v -> {

            if (AppController.getInstance().isLoggedIn()){
                dialog.showDialog();
                // The request is sent with the current API token. The local logout and navigation
                // wait for the response callback and run whatever the response contains.
                homeViewModel.logout(getApiToken());
                homeViewModel.logoutResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<MessageResponse>() {
                    @Override
                    public void onChanged(MessageResponse messageResponse) {
                        dialog.dismissDialog();
                        AppController.getInstance().logout();
                        ActivityUtils.navigateActivityClear(mActivity, AuthActivity.class, null);
                        // Finishing after the cleared navigation keeps this activity from staying
                        // behind AuthActivity.
                        mActivity.finish();
                    }
                });

            } else {
                ActivityUtils.navigateActivityClear(mActivity, AuthActivity.class, null);
                mActivity.finish();
            }

        });


    }

    /**
     * Sends the request first and then observes the result. The handler stops the spinner before
     * checking anything, so it also stops on a null or failed response.
     */
    private void getProfile() {
        homeViewModel.getProfile(getApiToken());
        homeViewModel.getProfileResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<UserResponse>() {
            @Override
            public void onChanged(UserResponse userResponse) {
                binding.swipeRefresh.setRefreshing(false);
                if (userResponse != null){
                    // On success the image is loaded with Glide, the name is shown, and name,
                    // photo, email and phone are cached in AppController for other screens.
                    if (userResponse.getSuccess()){
                        Glide.with(mActivity).
                                load(userResponse.getUserData().getImage())
                                .into(binding.ivUserProfile);
                        binding.tvUserName.setText(userResponse.getUserData().getName());
                        AppController.getInstance().setUserName(userResponse.getUserData().getName());
                        AppController.getInstance().setUserPhoto(userResponse.getUserData().getImage());
                        AppController.getInstance().setUserEmail(userResponse.getUserData().getEmail());
                        AppController.getInstance().setUserPhone(userResponse.getUserData().getPhone());
                    } else {
                        // A failed response shows the server's message. A null response only stops
                        // the spinner.
                        Toast.makeText(mContext, userResponse.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Inflates the sheet layout with no parent because the dialog supplies its own container, and
     * shows the title instead of the back arrow.
     */
    private void createLanguageDialog() {
        View sheetView = mActivity.getLayoutInflater().inflate(R.layout.choose_bottom_sheet, null, false);

        RecyclerView rvLanguages = sheetView.findViewById(R.id.recyclerViewBottomSheet);
        AppCompatButton doneButton = sheetView.findViewById(R.id.btnDoneBottomSheet);

        ImageView ivBack = sheetView.findViewById(R.id.ivBackBottomSheet);
        TextView tvTitle = sheetView.findViewById(R.id.tvChooseLanguageSheet);

        ivBack.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);

        PushDownAnim.setPushDownAnimTo(doneButton);

        getLanguage(rvLanguages);

        // Done applies the chosen language: it updates the label, flags the change, stores the
        // code and name in AppController, then restarts from SplashActivity with the task cleared
        // so every screen reloads.
        doneButton.setOnClickListener(v -> {
            languageDialog.dismiss();
            Log.e(TAG, "language: "+ langName +"\t"+ langCode);
            binding.tvLanguageName.setText(langName);
            AppController.getInstance().setAppChangeLanguage(true);
            AppController.getInstance().setAppLanguage(mActivity,  langCode,  langName);
            AppController.getInstance().save(mContext, "lang", "en");
            ActivityUtils.navigateActivityClear(mActivity, SplashActivity.class, null);
            mActivity.finish();
        });

        languageDialog.setContentView(sheetView);
    }

    /**
     * The list is fixed in code with two entries, each holding a display name, a number and a
     * language code, and it is rebuilt each time the sheet is built.
     */
    private void getLanguage(RecyclerView recyclerView) {
        languageList = new ArrayList<>();
        languageList.add(new Language("Arabic", 0, "ar"));
        languageList.add(new Language("English", 1, "en"));

        languageAdapter = new LanguageAdapter(mActivity, languageList, this);
        recyclerView.setAdapter(languageAdapter);
        languageAdapter.notifyDataSetChanged();
    }

    /**
     * Only records the tapped row; nothing is applied until Done is pressed.
     */
    @Override
    public void onLanguageClickedListener(Language language) {
        langName = language.getLangName();
        langCode = language.getLangCode();
    }

    /**
     * A retry from ParentFragment only checks the network again and does not refetch the profile.
     */
    @Override
    protected void onRetry() {
        super.onRetry();
        checkNetwork();
    }

    /**
     * With no connection it dismisses the loading dialog and stops the spinner; with a connection
     * it does nothing.
     */
    public void checkNetwork() {
        boolean isInternetAvailable = NetworkHelper.isNetworkAvailable(mContext);

        if (!isInternetAvailable){
            dialog.dismissDialog();
            try {
                binding.swipeRefresh.setRefreshing(false);
            } catch (NullPointerException e){
                e.printStackTrace();
            }
        }
    }
}
