/*
 * Collects a bank-transfer payment for a reservation. The booking context (origin flag, prices,
 * checked day ids, package, resort, price, travel, selected bank and any chosen receipt image) is
 * read from the fragment arguments. The fragment shows the chosen bank with copy buttons and lets
 * the user pick a receipt image from the gallery. On confirm it uploads that image as a multipart
 * part together with the reservation ids through HomeViewModel. Choosing another bank opens the
 * bank list screen with the same context in a bundle under the same keys onCreate reads, including
 * any picked photo file.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.payment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.FragmentBankTransferBinding;
import com.zenrivel.bob.dyarelkher.model.banks.BankData;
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
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class BankTransferFragment extends ParentFragment {

    /**
     * Assigned in onCreateView; every click handler and Glide target reaches views through it, so
     * it must exist before makeCallbackUi runs.
     */
    private FragmentBankTransferBinding binding;
    private HomeViewModel homeViewModel;

    private LoadingDialog dialog;
    /**
     * Tags the gallery request so onActivityResult can tell this pick apart from other results.
     */
    private static final int BANK_IMAGE_REQUEST_CODE = 566;

    /**
     * Comes either from the arguments or from a gallery pick; sendReservation refuses to continue
     * while it is null.
     */
    private File photoFile;
    private MultipartBody.Part multipartBody;

    private String checkedDaysIds;
    private Double totalPricePackage;
    private Double priceAfterPercentageToPay;
    /**
     * Selects the reservation branch in sendReservation: "package" sends package data, any other
     * value sends resort data.
     */
    private String from;

    private RoyalResortsDetails resortDetails;
    private ProgramPackagesDetailsData programPackagesDetailsData;
    private Price priceData;
    private TravelsData travelsData;
    private BankData bankData;
    /**
     * Bundle.getDouble returns 0.0 for a missing key, so once an arguments bundle exists both
     * price fields become non-null (possibly 0.0); they stay null only when there are no arguments
     * at all.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            from = getArguments().getString("from");
            checkedDaysIds = getArguments().getString("checkedDaysIds");
            totalPricePackage = getArguments().getDouble("totalPricePackage");
            priceAfterPercentageToPay = getArguments().getDouble("priceAfterPercentageToPay");
            resortDetails = (RoyalResortsDetails) (getArguments().getSerializable("resortDetails"));
            programPackagesDetailsData = (ProgramPackagesDetailsData) (getArguments().getSerializable("programPackagesDetailsData"));
            bankData = (BankData) getArguments().getSerializable("bankData");
            priceData = (Price) (getArguments().getSerializable("priceData"));
            travelsData = (TravelsData) getArguments().getSerializable("travelsData");
            photoFile = (File) getArguments().getSerializable("photoFile");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBankTransferBinding.inflate(getLayoutInflater());
        dialog = new LoadingDialog(mActivity);
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        // Dismisses the loading dialog on a lost connection, so a request that never answers does
        // not leave the spinner up.
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(),isConnected -> {
            if (!isConnected) {
                dialog.dismissDialog();
                Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
        makeCallbackUi();
        return binding.getRoot();
    }

    private void makeCallbackUi() {

        PushDownAnim.setPushDownAnimTo(
                binding.toolbarHome.ivBack,
                binding.btnConfirm,
                binding.tvBankNumberCopy,
                binding.tvBankIbanCopy,
                binding.tvShowAvailableBank,
                binding.containerAttachBankTransfer
        );

        binding.toolbarHome.ivBack.setOnClickListener(view -> mActivity.onBackPressed());

        binding.toolbarHome.tvTitleToolbar.setText(getString(R.string.bank_transfer));

        // Rebuilds the booking context for the bank list; null checks leave absent values out,
        // while "from" is always put.
        binding.tvShowAvailableBank.setOnClickListener(view -> {

            Bundle bundle = new Bundle();
            bundle.putString("from", from);

            if (checkedDaysIds!=null){
                bundle.putString("checkedDaysIds", checkedDaysIds);
            }
            if (totalPricePackage!=null){
                bundle.putDouble("totalPricePackage", totalPricePackage);
            }
            if (priceAfterPercentageToPay!=null){
                bundle.putDouble("priceAfterPercentageToPay", priceAfterPercentageToPay);
            }
            if (programPackagesDetailsData!=null){
                bundle.putSerializable("programPackagesDetailsData", programPackagesDetailsData);
            }
            if (resortDetails!=null){
                bundle.putSerializable("resortDetails", resortDetails);
            }

            if (priceData!=null){
                bundle.putSerializable("priceData", priceData);
            }
            if (travelsData!=null){
                bundle.putSerializable("travelsData", travelsData);
            }

            if (photoFile!=null){
                bundle.putSerializable("photoFile", photoFile);

            }

            navigateTo(getView(), R.id.action_bankTransferFragment_to_availableBankFragment, bundle);

        });

        // The picked image comes back through onActivityResult, not through this listener.
        binding.containerAttachBankTransfer.setOnClickListener(view -> uploadImage());

        binding.btnConfirm.setOnClickListener(view -> {

            sendReservation();

        });

        // Runs last, after all listeners are set, to fill the views from the fields loaded in
        // onCreate.
        getBankData();

    }

    /**
     * Previews any photo file already held and shows the bank card; with no bank the card is
     * hidden and the copy buttons get no listeners.
     */
    private void getBankData() {

        if (photoFile!=null){

            Glide.with(mActivity)
                    .load(photoFile.getPath())
                    .into(binding.ivImageAttached);

        }

        if (bankData!=null){

            binding.containerBank.setVisibility(View.VISIBLE);

            binding.tvBankName.setText(bankData.getTitle());

            binding.tvBankNumber.setText(mActivity.getString(R.string.account_number) + " : " + bankData.getAccountNumber());

            binding.tvBankIban.setText(mActivity.getString(R.string.iban_number) + " : " + bankData.getIbanNumber());

            Glide.with(mActivity)
                    .load(bankData.getImage())
                    .placeholder(R.drawable.bank_image)
                    .into(binding.ivUserImage);

                // The lambdas read the bankData field when tapped, not when the listener is set.
                binding.tvBankNumberCopy.setOnClickListener(v -> CommonUtils.copyToClipboard(mActivity, bankData.getAccountNumber()));

                binding.tvBankIbanCopy.setOnClickListener(v -> CommonUtils.copyToClipboard(mActivity, bankData.getIbanNumber()));

        }else {

            binding.containerBank.setVisibility(View.GONE);

        }

    }

    public void sendReservation() {

        Map<String, Double> params = new HashMap<>();

        // Validation runs before the dialog is shown, so an early return never leaves a loading
        // dialog open; the bank is checked before the photo.
        if (bankData==null) {
            Toast.makeText(mContext, getResources().getString(R.string.choose_bank_error), Toast.LENGTH_SHORT).show();
            return;
        }

        if (photoFile==null){
            Toast.makeText(mContext, getResources().getString(R.string.choose_transfer_img_error), Toast.LENGTH_SHORT).show();
            return;
        }

        // The whole file is sent as the part body, with "multipart/form-data" as its content type.
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"),
                        photoFile);

        // The part is named "bank_transaction" and keeps the local file name, e.g. a file
        // "IMG_1.jpg" is sent as filename "IMG_1.jpg".
        multipartBody =
                MultipartBody.Part.createFormData(
                        "bank_transaction",
                        photoFile.getName(),
                        requestFile);

        Integer responseCnt = 0;

        // Closed either by the response observer below or by the network-failure observer.
        dialog.showDialog();

        if (from.equals("package")){

            // In the package branch the reservation type comes from the package itself and the
            // package, price and travel ids are sent.
            Integer typeId = programPackagesDetailsData.getPackages().getType();

            homeViewModel.addReservations(getApiToken(),
                    typeId,
                    bankData.getId(),
                    programPackagesDetailsData.getId(),
                    priceData.getId(),
                    travelsData.getId(),
                    multipartBody
            );

        }else {
            // In every branch other than "package" the type is fixed at 3 and the resort id is
            // sent instead.
            Integer typeId = 3;

            homeViewModel.addReservations(getApiToken(),
                    typeId,
                    bankData.getId(),
                    resortDetails.getId(),
                    checkedDaysIds,
                    priceAfterPercentageToPay.toString(),
                    multipartBody
            );

        }

        // The dialog is dismissed for every response, including null; the result text wins over
        // the message, and if both are null nothing is shown.
        homeViewModel.addReservationsResponseSingleMutableLiveData.observe(
                getViewLifecycleOwner(), response -> {

                    dialog.dismissDialog();

                    if (response != null) {

                        boolean isSuccessReservation = response.getSuccess();

                        if (response.getResult() !=null ){

                            DialogUtils.showSuccessDialog(
                                    mActivity,
                                    response.getResult(),
                                    response.getSuccess(),
                                    5
                            );

                        }else if (response.getMessage()!=null ){

                            DialogUtils.showSuccessDialog(
                                    mActivity,
                                    response.getMessage(),
                                    response.getSuccess(),
                                    5
                            );

                        }

                    }
                });

    }

    /**
     * Opens a picker limited to images in shared external storage; the choice returns with
     * BANK_IMAGE_REQUEST_CODE.
     */
    private void uploadImage() {

        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, BANK_IMAGE_REQUEST_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this fragment's image request is handled; other results go straight to super.
        if (data != null && requestCode == BANK_IMAGE_REQUEST_CODE) {
            Uri selectedImageUri = data.getData();
            if (selectedImageUri != null) {
                Log.e(TAG, "onActivityResult:selectedImageUri " + selectedImageUri.getPath());

                // Replaces any earlier photo, including one passed in the arguments, so the next
                // confirm uploads this image.
                photoFile = CommonUtils.getFileFromUri(mActivity, selectedImageUri);

                Glide.with(mActivity)
                        .load(photoFile.getPath())
                        .into(binding.ivImageAttached);

            } else {
                Toast.makeText(mActivity, mActivity.getString(R.string.the_image_field_is_empty__choose_another_image), Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
