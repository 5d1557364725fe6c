/*
 * Shows a list of packages filtered by the Hajj or Umrah radio choice, and sends a tapped package
 * either to its details screen or to a level-selection screen. On view creation it builds a
 * fragment-scoped HomeViewModel and shows a toast when the network flag is false. It then calls
 * makeCallbackUi, which sets up the toolbar and the radio listener and loads the list for
 * whichever radio is already checked. Each load clears the current adapter, asks the view model
 * for the list by type, and rebuilds the adapter from the observed response.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.packages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.PackagesAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentPackagesBinding;
import com.zenrivel.bob.dyarelkher.model.packages.PackagesData;
import com.zenrivel.bob.dyarelkher.model.packages.PackagesResponse;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class PackagesFragment extends ParentFragment {

    private FragmentPackagesBinding binding;
    private HomeViewModel homeViewModel;
    private LoadingDialog dialog;
    /**
     * Null until the first successful response arrives; every later response replaces it with a
     * new instance.
     */
    private PackagesAdapter adapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentPackagesBinding.inflate(getLayoutInflater());

        dialog = new LoadingDialog(mActivity);

        // ViewModelProvider(this) scopes the view model to this fragment, so it lives as long as
        // the fragment and not the hosting activity.
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNetworkAvailable) {
                if (!isNetworkAvailable) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });
        makeCallbackUi();

        return binding.getRoot();
    }

    private void makeCallbackUi() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack);
        binding.toolbarHome.ivBack.setOnClickListener(view -> mActivity.onBackPressed());

        binding.toolbarHome.tvTitleToolbar.setText(mActivity.getString(R.string.packages_));

        // A checked id becomes the type sent to the view model: rbHajj gives 1 and rbUmrah gives
        // 2, and any other id starts no load.
        binding.rgPackages.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rbHajj) {
                initPackages(1);
            } else if (checkedId == R.id.rbUmrah) {
                initPackages(2);
            }
        });

        // The listener only fires on later changes, so the button checked at creation is read
        // directly to load the first list; if neither is checked, nothing loads until the user
        // picks one.
        if (binding.rbHajj.isChecked()) {
            initPackages(1);
        } else if (binding.rbUmrah.isChecked()) {
            initPackages(2);
        }

    }

    private void initPackages(int type) {
        // Empties the shown list before the new request, so rows of the previous type are not
        // visible while the reply is pending.
        if (adapter != null) {
            adapter.getPackagesList().clear();
            adapter.notifyDataSetChanged();
        }
        // The type is sent as a string, e.g. 2 becomes "2".
        homeViewModel.getPackagesTypeList(String.valueOf(type));
        homeViewModel.getPackagesTypeListResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<PackagesResponse>() {
            @Override
            public void onChanged(PackagesResponse packagesResponse) {
                // The list is updated only by a non-null, successful response with a non-null
                // result; any other reply leaves the list empty after the clear above.
                if (packagesResponse != null) {
                    if (packagesResponse.getSuccess()) {
                        if (packagesResponse.getResult() != null) {
                            initPackagesAdapter(packagesResponse.getResult());
                        }
                    }
                }
            }
        });
    }

    private void initPackagesAdapter(List<PackagesData> packagesList) {

        // Builds a fresh adapter for each response; the click lambda puts the tapped item under
        // "packages" and its currency type into the navigation bundle.
        adapter = new PackagesAdapter(mActivity, "", packagesList, program -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("packages", program);
            bundle.putInt("currencyType", program.getCurrencyType());
            // The null check guards the unboxing of getProgramsCount. A count of exactly 1 skips
            // level selection and opens that single program's details with its program_id added; a
            // count of 3, or null, goes to the level screen instead.
            if (program.getProgramsCount() != null && program.getProgramsCount() == 1) {
                bundle.putInt("program_id", program.getProgramId());
                navigateTo(getView(), R.id.action_packagesFragment_to_viewPackageDetailsFragment, bundle);
            } else {
                navigateTo(getView(), R.id.action_packagesFragment_to_packageLevelFragment, bundle);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

}
