/*
 * Lets the user reserve a package program by choosing one price and one trip, then paying in cash
 * or by bank transfer. The price is picked in a bottom sheet and the trip in an inline list, and
 * both choices are stored in fields; openDataToPay redraws the total and enables the pay button
 * once both exist. Pressing pay fetches the social settings, which decide whether a payment method
 * dialog is shown or the flow goes straight to the bank transfer screen. A cash choice sends the
 * reservation through HomeViewModel and shows the server's reply in a success dialog.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.packages;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.PricesAdapter;
import com.zenrivel.bob.dyarelkher.adapter.TripsTravelAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentPackageReservationBinding;
import com.zenrivel.bob.dyarelkher.model.packages.Price;
import com.zenrivel.bob.dyarelkher.model.packages.ProgramPackagesDetailsData;
import com.zenrivel.bob.dyarelkher.model.travels.TravelsData;
import com.zenrivel.bob.dyarelkher.utils.DialogUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class PackageReservationFragment extends ParentFragment {

    private FragmentPackageReservationBinding binding;
    /**
     * Needed by every step: its travels and prices fill the two lists, and its id and package type
     * go into the reservation request.
     */
    private ProgramPackagesDetailsData programPackagesDetailsData;
    /**
     * Set as soon as a price row is tapped in the bottom sheet, before Done is pressed.
     */
    private Price priceData;
    /**
     * Trip chosen in the inline list; null until the user taps one.
     */
    private TravelsData travelsData;
    private BottomSheetDialog priceDialog;
    /**
     * Kept as a field so that openDataToPay can mark the chosen row again.
     */
    private TripsTravelAdapter adapter;
    private Integer currencyType;

    /**
     * 1 means cash and 2 means bank transfer, set by setSelector; the value stays between openings
     * of the payment dialog, so the dialog shows the last choice.
     */
    private Integer paymentType;
    /**
     * Views of the payment dialog, replaced each time showPaymentDialog runs.
     */
    private ImageView ivCheckCash;
    private ImageView ivCheckBank;
    private LinearLayout containerCash, containerBank;

    private HomeViewModel homeViewModel;
    /**
     * Adapter position of the chosen trip; it has meaning only after a trip has been tapped.
     */
    private int position;
    /**
     * Loading indicator, separate from the payment Dialog that some methods also name dialog.
     */
    private LoadingDialog dialog;

    public PackageReservationFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            programPackagesDetailsData = (ProgramPackagesDetailsData) getArguments().getSerializable("programPackagesDetailsData");
            // getInt gives 0 when the key is missing, so currencyType is null only when there are
            // no arguments.
            currencyType = getArguments().getInt("currencyType");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPackageReservationBinding.inflate(getLayoutInflater());
        dialog = new LoadingDialog(mActivity);
        // One bottom sheet is reused, and createPriceDialog gives it a fresh content view on each
        // tap.
        priceDialog = new BottomSheetDialog(mActivity);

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
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack,
                binding.containerPrice,
                binding.btnPay);

        binding.toolbarHome.ivBack.setOnClickListener(v -> mActivity.onBackPressed());
        binding.toolbarHome.tvTitleToolbar.setText(getString(R.string.reservation));
        initReservation();
    }

    private void initReservation() {
        // Does nothing on first display because no price or trip is chosen yet; it takes effect
        // when the view is rebuilt while the fields still hold earlier choices.
        openDataToPay();
        if (programPackagesDetailsData.getTravels() != null) {
            initTripsAdapter(programPackagesDetailsData.getTravels());
        }

        binding.containerPrice.setOnClickListener(v -> {
            createPriceDialog();
            priceDialog.show();
        });

        // Both a price and a trip must be chosen; otherwise the tap is ignored.
        binding.btnPay.setOnClickListener(v -> {
            if (priceData != null) {
                if (travelsData != null) {
                    // The price string must parse as a number; for example "2500" gives 2500.0,
                    // which is passed on as the total.
                    Double totalPrice = Double.parseDouble(priceData.getPrice());

                    homeViewModel.getSocial();
                    // The observer removes itself on the first reply, so repeated taps do not pile
                    // up handlers that would open several dialogs.
                    homeViewModel.socialResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), socialResponse -> {
                        homeViewModel.socialResponseSingleMutableLiveData
                                .removeObservers(getViewLifecycleOwner());
                        // Cash is offered only when payCash equals "1"; any other value, an
                        // unsuccessful reply or a null result sends the user to bank transfer.
                        if (socialResponse.getSuccess() && socialResponse.getResult() != null
                                && socialResponse.getResult().getPayCash() != null &&
                                socialResponse.getResult().getPayCash().equals("1")) {
                            showPaymentDialog(mActivity, totalPrice);
                        } else {
                            navigateToBank(totalPrice);
                        }
                        dialog.dismissDialog();
                    });

                }
            }
        });
    }

    /**
     * The local dialog here is the payment Dialog, and it shadows the loading dialog field.
     */
    public void showPaymentDialog(final Activity activity, Double totalPrice) {
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_payment_method);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.animation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        AppCompatButton btnConfirm = dialog.findViewById(R.id.btnConfirm);
        ivCheckCash = dialog.findViewById(R.id.ivCheckCash);
        ivCheckBank = dialog.findViewById(R.id.ivCheckBank);
        containerCash = dialog.findViewById(R.id.containerCash);
        containerBank = dialog.findViewById(R.id.containerBank);
        PushDownAnim.setPushDownAnimTo(btnConfirm, containerCash, containerBank);

        containerCash.setOnClickListener(this::setSelector);
        containerBank.setOnClickListener(this::setSelector);

        // Restores the check marks for a choice made in an earlier opening of this dialog; with no
        // choice, both icons keep their layout defaults.
        if (paymentType != null) {
            if (paymentType == 1) {
                ivCheckCash.setImageDrawable(activity.getDrawable(R.drawable.ic_check_green_true));
                ivCheckBank.setImageDrawable(activity.getDrawable(R.drawable.ic_checked_false));
            } else {
                ivCheckCash.setImageDrawable(activity.getDrawable(R.drawable.ic_checked_false));
                ivCheckBank.setImageDrawable(activity.getDrawable(R.drawable.ic_check_green_true));
            }
        }

        btnConfirm.setOnClickListener(v -> {
            // Confirm does nothing until a method is selected. Cash keeps this dialog open until
            // the reply arrives, while bank closes it at once.
            if (paymentType != null) {
                if (paymentType == 1) {
                    sendReservationCash(dialog);
                } else {
                    dialog.dismiss();
                    navigateToBank(totalPrice);
                }
            }
        });

        dialog.show();
    }

    /**
     * Posts the reservation with the API token, the package type, the program id and the chosen
     * price and trip ids, showing the loading dialog while it waits.
     */
    public void sendReservationCash(Dialog dialog) {
        this.dialog.showDialog();
        Integer type = programPackagesDetailsData.getPackages().getType();
        homeViewModel.addReservations(
                getApiToken(),
                type,
                programPackagesDetailsData.getId(),
                priceData.getId(),
                travelsData.getId()
        );
        homeViewModel.addReservationsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), addReservationsResponse -> {
            // Single-use observer; both the payment dialog and the loading dialog are closed
            // before the reply is shown.
            homeViewModel.addReservationsResponseSingleMutableLiveData.removeObservers(getViewLifecycleOwner());
            dialog.dismiss();
            this.dialog.dismissDialog();
            if (addReservationsResponse != null) {
                addReservationsResponse.getSuccess().booleanValue();
                // result takes priority over message as the dialog text; when both are null,
                // nothing is shown.
                if (addReservationsResponse.getResult() != null) {
                    DialogUtils.showSuccessDialog(mActivity, addReservationsResponse.getResult(),
                            addReservationsResponse.getSuccess(), 5);
                } else if (addReservationsResponse.getMessage() != null) {
                    DialogUtils.showSuccessDialog(mActivity, addReservationsResponse.getMessage(),
                            addReservationsResponse.getSuccess(), 5);
                }
            }
        });
    }

    /**
     * Passes everything the bank transfer screen needs, with "from" set to "package" and the total
     * under "totalPricePackage".
     */
    private void navigateToBank(Double totalPrice) {
        Bundle bundle = new Bundle();
        bundle.putString("from", "package");
        bundle.putDouble("totalPricePackage", totalPrice);
        bundle.putSerializable("programPackagesDetailsData", programPackagesDetailsData);
        bundle.putSerializable("priceData", priceData);
        bundle.putSerializable("travelsData", travelsData);

        if (currencyType != null) {
            bundle.putInt("currencyType", currencyType);
        }
        navigateTo(getView(), R.id.action_packageReservationFragment_to_bankTransferFragment, bundle);
    }

    /**
     * Acts like a two-item radio group: both containers are cleared, the tapped one is selected,
     * and the check icons and paymentType follow it.
     */
    private void setSelector(View view) {
        containerCash.setSelected(false);
        containerBank.setSelected(false);
        view.setSelected(true);

        if (containerCash == view) {
            paymentType = 1;
            ivCheckCash.setImageDrawable(mActivity.getDrawable(R.drawable.ic_check_green_true));
            ivCheckBank.setImageDrawable(mActivity.getDrawable(R.drawable.ic_checked_false));
        } else {
            paymentType = 2;
            ivCheckCash.setImageDrawable(mActivity.getDrawable(R.drawable.ic_checked_false));
            ivCheckBank.setImageDrawable(mActivity.getDrawable(R.drawable.ic_check_green_true));
        }
    }

    /**
     * Rebuilt on every open, so the price list always comes from
     * programPackagesDetailsData.getPrices() as it stands.
     */
    private void createPriceDialog() {
        View vi = mActivity.getLayoutInflater().inflate(R.layout.choose_bottom_sheet_price, null, false);

        RecyclerView recyclerView = vi.findViewById(R.id.recyclerViewBottomSheet);
        AppCompatButton btnDone = vi.findViewById(R.id.btnDoneBottomSheet);
        ImageView ivBack = vi.findViewById(R.id.ivBackBottomSheet);
        PushDownAnim.setPushDownAnimTo(btnDone, ivBack);

        ivBack.setOnClickListener(v -> priceDialog.dismiss());

        if (programPackagesDetailsData.getPrices() != null) {
            initPricesAdapter(programPackagesDetailsData.getPrices(), recyclerView);
        }

        btnDone.setOnClickListener(v -> {
            // Done requires a price to have been tapped. It then closes the sheet and updates the
            // price title and amount, while the total appears only once a trip is also chosen.
            if (priceData != null) {
                priceDialog.dismiss();
                openDataToPay();
                binding.tvChooseReservationPrice.setText(priceData.getTitle());
                binding.tvPrice.setText(priceData.getPrice());
            } else {
                Toast.makeText(mContext, getString(R.string.please_choose_one_of_the_following_prices), Toast.LENGTH_SHORT).show();
            }
        });
        priceDialog.setContentView(vi);
    }

    private void initPricesAdapter(List<Price> prices, RecyclerView recyclerView) {
        // The click only stores the price; the summary is refreshed when Done is pressed.
        PricesAdapter adapter = new PricesAdapter(mActivity, "reservation", prices, price -> this.priceData = price);
        if (currencyType != null) {
            adapter.setCurrencyType(currencyType);
        }
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initTripsAdapter(List<TravelsData> travels) {
        adapter = new TripsTravelAdapter(mActivity, "reservation", travels,
                (travelsData, position) -> {
                    this.travelsData = travelsData;
                    this.position = position;
                    openDataToPay();
                }
        );
        if (currencyType != null) {
            adapter.setCurrencyType(currencyType);
        }
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void openDataToPay() {
        if (priceData != null) {
            if (travelsData != null) {
                // For example, a price of "1500" with currencyType 1 shows "1500.0 " followed by
                // the default currency text, because Double's text form keeps one decimal. Any
                // type other than 2, including the 0 that getInt gives for a missing key, uses
                // that default currency.
                Double totalPrice = Double.parseDouble(priceData.getPrice());
                if (currencyType != null) {
                    // currency type 2 is shown in dollars
                    if (currencyType == 2) {
                        binding.tvTotal.setText(totalPrice + " " + getString(R.string.currency_dollar));
                    } else {
                        binding.tvTotal.setText(totalPrice + " " + getString(R.string.currency));
                    }
                } else {
                    binding.tvTotal.setText(totalPrice + " " + getString(R.string.currency));

                }
                binding.tvTotal.setVisibility(View.VISIBLE);
                binding.txtTotal.setVisibility(View.VISIBLE);

                binding.btnPay.setEnabled(true);

                binding.tvChooseReservationPrice.setText(priceData.getTitle());
                binding.tvPrice.setText(priceData.getPrice());
                // Marks the chosen trip again, which matters when this runs from onResume or after
                // a price change, not only after a trip tap.
                if (adapter != null) {
                    adapter.setChecked(position);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the summary when the user returns to this screen, using the choices still held
        // in the fields.
        openDataToPay();
    }
}
