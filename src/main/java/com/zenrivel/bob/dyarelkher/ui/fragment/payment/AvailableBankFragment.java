/*
 * Part of a payment flow. It lists the available banks, lets the user pick one, and forwards that
 * choice, together with the booking context it received, to the bank transfer screen. onCreate
 * copies the incoming arguments into fields. makeCallbackUi sets up the toolbar and the done
 * button and calls getBanks, which shows a loading dialog, requests the banks and builds the
 * adapter from the observed response. Tapping a row stores the bank in bankData, and the done
 * button needs that value before it navigates.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.payment;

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
import com.zenrivel.bob.dyarelkher.adapter.BanksRecyclerAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentAvailableBankBinding;
import com.zenrivel.bob.dyarelkher.model.banks.BankData;
import com.zenrivel.bob.dyarelkher.model.banks.BanksResponse;
import com.zenrivel.bob.dyarelkher.model.packages.Price;
import com.zenrivel.bob.dyarelkher.model.packages.ProgramPackagesDetailsData;
import com.zenrivel.bob.dyarelkher.model.resorts.RoyalResortsDetails;
import com.zenrivel.bob.dyarelkher.model.travels.TravelsData;
import com.zenrivel.bob.dyarelkher.utils.CommonUtils;
import com.zenrivel.bob.dyarelkher.utils.DialogUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.File;
import java.util.List;

public class AvailableBankFragment extends ParentFragment {

    private FragmentAvailableBankBinding binding;
    private HomeViewModel homeViewModel;
    private String from;
    private String checkedDaysIds;
    private Double totalPricePackage;
    private Double priceAfterPercentageToPay;
    private RoyalResortsDetails resortDetails;
    private ProgramPackagesDetailsData programPackagesDetailsData;
    private Price priceData;
    private BanksRecyclerAdapter banksRecyclerAdapter;
    private LoadingDialog dialog;
    /**
     * Null until the user taps a bank row; the done button refuses to continue while it is null.
     */
    private BankData bankData;
    private TravelsData travelsData;
    private File photoFile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            from = getArguments().getString("from");
            checkedDaysIds = getArguments().getString("checkedDaysIds");
            // Bundle.getDouble yields 0.0 when a key is missing, so once arguments exist these two
            // totals are never null and are always forwarded, possibly as 0.0.
            totalPricePackage = getArguments().getDouble("totalPricePackage");
            priceAfterPercentageToPay = getArguments().getDouble("priceAfterPercentageToPay");
            // Each serializable context object is null when the previous screen did not send it,
            // and null ones are left out of the outgoing bundle.
            resortDetails = (RoyalResortsDetails) getArguments().getSerializable("resortDetails");
            programPackagesDetailsData = (ProgramPackagesDetailsData) getArguments().getSerializable("programPackagesDetailsData");
            priceData = (Price) getArguments().getSerializable("priceData");
            travelsData = (TravelsData) getArguments().getSerializable("travelsData");
            photoFile = (File) getArguments().getSerializable("photoFile");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAvailableBankBinding.inflate(getLayoutInflater());

        dialog = new LoadingDialog(mActivity);

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNetworkAvailable) {
                if (!isNetworkAvailable) {
                    // Closes the loading dialog opened by getBanks, so a network failure does not
                    // leave it shown over the screen.
                    dialog.dismissDialog();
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

        binding.toolbarHome.tvTitleToolbar.setText(getString(R.string.available_banks));

        binding.btnDone.setOnClickListener(view -> {
            if (bankData != null) {
                Bundle bundle = new Bundle();
                // The bank id is sent twice: as a string under "bankId" and inside the full object
                // under "bankData".
                bundle.putString("bankId", String.valueOf(bankData.getId()));
                bundle.putSerializable("bankData", bankData);
                bundle.putString("from", from);
                // Only non-null values are put, so missing keys stay missing; e.g. if
                // resortDetails never arrived, the outgoing bundle has no resortDetails key
                // either.
                if (checkedDaysIds != null) {
                    bundle.putString("checkedDaysIds", checkedDaysIds);
                }
                if (totalPricePackage != null) {
                    bundle.putDouble("totalPricePackage", totalPricePackage);
                }
                if (priceAfterPercentageToPay != null) {
                    bundle.putDouble("priceAfterPercentageToPay", priceAfterPercentageToPay);
                }
                if (programPackagesDetailsData != null) {
                    bundle.putSerializable("programPackagesDetailsData", programPackagesDetailsData);
                }
                if (resortDetails != null) {
                    bundle.putSerializable("resortDetails", resortDetails);
                }
                if (photoFile != null) {
                    bundle.putSerializable("photoFile", photoFile);
                }
                if (priceData != null) {
                    bundle.putSerializable("priceData", priceData);
                }
                if (travelsData != null) {
                    bundle.putSerializable("travelsData", travelsData);
                }
                // Navigation goes through the ParentFragment helper, which also takes
                // bankTransferFragment as a pop-up target with the flag true.
                navigateToWithSetPopUp(getView(), R.id.bankTransferFragment, true, R.id.action_availableBankFragment_to_bankTransferFragment, bundle);
            } else {
                // Without a selection, a dialog asks the user to pick a bank and the screen stays
                // where it is.
                DialogUtils.showSuccessDialog(mActivity, getString(R.string.please_select_an_available_bank), false, 1);
            }
        });

        getBanks();
    }

    private void getBanks() {
        // The dialog opens before the request; the observer below or the network observer closes
        // it.
        dialog.showDialog();
        homeViewModel.getBanks();
        homeViewModel.getBanksResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<BanksResponse>() {
            @Override
            public void onChanged(BanksResponse banksResponse) {
                // A success with a result builds the list; a failure shows the server message when
                // one exists; a null response does neither.
                if (banksResponse != null) {
                    if (banksResponse.getSuccess()) {
                        if (banksResponse.getResult() != null) {
                            initAdaptor(banksResponse.getResult());
                        }
                    } else {
                        if (banksResponse.getMessage() != null) {
                            Toast.makeText(mContext, banksResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                // Runs for every response, including null and failed ones, so the dialog does not
                // stay open after a reply.
                dialog.dismissDialog();
            }
        });
    }

    private void initAdaptor(List<BankData> banks) {
        // A null or empty list creates no adapter, so the recycler stays empty, no bank can be
        // selected, and the done button keeps showing its prompt.
        if (banks != null && !banks.isEmpty()) {
            banksRecyclerAdapter = new BanksRecyclerAdapter(mContext, banks, new BanksRecyclerAdapter.OnBanksClickListener() {
                @Override
                public void onClicked(BankData data) {
                    // Stores the latest tapped bank; a later tap replaces it, and only this value
                    // reaches the done button.
                    AvailableBankFragment.this.bankData = data;
                }

                @Override
                public void onCopyClicked(BankData data) {
                    // String.valueOf turns the account number into text for the clipboard,
                    // whatever its stored type.
                    CommonUtils.copyToClipboard(mActivity, String.valueOf(data.getAccountNumber()));
                }
            });
            binding.recyclerView.setAdapter(banksRecyclerAdapter);
            banksRecyclerAdapter.notifyDataSetChanged();
        }
    }

}
