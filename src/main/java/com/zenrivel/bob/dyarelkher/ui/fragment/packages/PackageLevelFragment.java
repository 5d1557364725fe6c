/*
 * Lists the programs of one package and opens the detail screen for the program the user taps.
 * onCreate reads the package object and the currency type from the arguments, and onCreateView
 * sets the toolbar title and asks HomeViewModel for the programs of that package id. When a
 * successful, non-null result arrives, it becomes a ProgramPackageAdapter whose click handler
 * forwards the program, its id and the currency type to the next screen.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.packages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.ProgramPackageAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentPackageLevelBinding;
import com.zenrivel.bob.dyarelkher.model.packages.PackagesData;
import com.zenrivel.bob.dyarelkher.model.packages.ProgramPackagesData;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class PackageLevelFragment extends ParentFragment {

    private FragmentPackageLevelBinding binding;
    private PackagesData packages;
    /**
     * Not used on this screen; it is only passed on to the program details screen.
     */
    private Integer currencyType;

    private HomeViewModel homeViewModel;

    public PackageLevelFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            packages = (PackagesData) getArguments().getSerializable("packages");
            // getInt stores 0 when the key is missing, so currencyType is null only when there are
            // no arguments at all.
            currencyType = getArguments().getInt("currencyType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPackageLevelBinding.inflate(getLayoutInflater());

        // Failed network calls reported by the view model show a generic error toast.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(),
                isSuccess -> {
                    if (!isSuccess) {
                        Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
        makeCallbackUi();
        return binding.getRoot();
    }

    private void makeCallbackUi() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack);

        binding.toolbarHome.ivBack.setOnClickListener(v -> mActivity.onBackPressed());

        // packages must have been set from the arguments, because both the title and the request
        // id come from it.
        binding.toolbarHome.tvTitleToolbar.setText(packages.getTitle());
        initPackages();
    }

    private void initPackages() {
        // The package id is sent as a string, and the observer below is tied to the view's
        // lifecycle, so it stops receiving results once the view is destroyed.
        homeViewModel.getPackagesProgram(String.valueOf(packages.getId()));
        homeViewModel.getPackagesProgramResponseSingleMutableLiveData.observe(getViewLifecycleOwner(),
                packagesProgramResponse -> {
                    if (packagesProgramResponse != null) {
                        // An unsuccessful response or a null result leaves the list empty, with no
                        // message apart from the network toast.
                        if (packagesProgramResponse.getSuccess() &&
                                packagesProgramResponse.getResult() != null) {
                            initPackagesAdapter(packagesProgramResponse.getResult());
                        }
                    }
                });
    }

    private void initPackagesAdapter(List<ProgramPackagesData> programPackagesData) {
        ProgramPackageAdapter packageAdapter = new ProgramPackageAdapter(mActivity, programPackagesData, program -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("program", program);
            bundle.putInt("program_id", program.getId());
            // When currencyType is null, the key is simply left out of the bundle.
            if (currencyType != null) {
                bundle.putInt("currencyType", currencyType);
            }
            navigateTo(getView(), R.id.action_packageLevelFragment_to_viewPackageDetailsFragment, bundle);
        });
        binding.recyclerView.setAdapter(packageAdapter);
        packageAdapter.notifyDataSetChanged();
    }
}
