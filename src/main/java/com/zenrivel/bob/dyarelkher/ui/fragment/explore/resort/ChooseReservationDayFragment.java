/*
 * Lets the user pick days for one resort, keeps a running price total on screen, and on confirm
 * works out an advance payment as a percentage of the chosen days' prices before moving to a bank
 * transfer screen. The resort comes in as a serializable argument in onCreate. onCreateView builds
 * the view model and its observers, then makeCallbackActions wires the buttons and calls
 * initResortDetails. That method requests the details and, on a successful response, stores the
 * percentage and fills the day adapter. The confirm handler reads checked state from the adapter,
 * rebuilds the selection and its joined ids, and showReservationDialog forwards them with the
 * advance.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.explore.resort;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.adapter.DayAdapter;
import com.zenrivel.bob.dyarelkher.databinding.FragmentChooseReservationDayBinding;
import com.zenrivel.bob.dyarelkher.model.resorts.Day;
import com.zenrivel.bob.dyarelkher.model.resorts.RoyalResortsDetails;
import com.zenrivel.bob.dyarelkher.utils.DialogUtils;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ChooseReservationDayFragment extends ParentFragment {
    private FragmentChooseReservationDayBinding binding;
    private HomeViewModel homeViewModel;
    private LoadingDialog dialog;
    private DayAdapter adapter;
    private RoyalResortsDetails resortDetails;
    /**
     * Days checked at the last confirm tap, in adapter order; cleared and refilled on every tap.
     */
    private List<Day> daysCheckedList;
    /**
     * Comma-joined ids of daysCheckedList, for example days 3 and 7 give "3,7"; read by the
     * dialog's done button.
     */
    private String checkedDaysIds = "";
    /**
     * Reservation percentage from the details response, such as 20 for 20%. It is set before the
     * adapter is created, so days are never shown without it.
     */
    private double percentage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The "resortDetails" argument is required, because initResortDetails reads its id as
            // soon as the view is created.
            resortDetails = (RoyalResortsDetails) getArguments().getSerializable("resortDetails");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChooseReservationDayBinding.inflate(getLayoutInflater());
        dialog = new LoadingDialog(mActivity);
        // Scoped to this fragment, so these LiveData streams belong to this screen only.
        homeViewModel = new ViewModelProvider(ChooseReservationDayFragment.this).get(HomeViewModel.class);
        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNetworkAvailable) {
                if (!isNetworkAvailable) {
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    dialog.dismissDialog();
                }
            }
        });
        homeViewModel.codeStatusSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // Only these five codes close the loading dialog; any other code leaves it
                // showing.
                if (code == 500 || code == 400 || code == 401 || code == 403 ||
                        code == 404) {
                    Log.e(TAG, "onChanged: codeStatusSingleMutableLiveData code= " + code);
                    dialog.dismissDialog();
                }
            }
        });
        // Must exist before the confirm listener can run, since that listener clears it.
        daysCheckedList = new ArrayList<>();
        makeCallbackActions();
        return binding.getRoot();
    }

    private void makeCallbackActions() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack, binding.btnConfirm);

        binding.toolbarHome.ivBack.setOnClickListener(v -> {
            mActivity.onBackPressed();
        });
        binding.toolbarHome.tvTitleToolbar.setText(getString(R.string.reservation));
        // Zero until the first day is toggled in the adapter.
        binding.tvTotal.setText("0.0 " + getString(R.string.currency));

        binding.btnConfirm.setOnClickListener(v -> {
            if (adapter != null) {
                if (adapter.getDayList() != null) {
                    // The first pass only looks for any checked day. With no adapter, no list or
                    // nothing checked, the same prompt dialog is shown.
                    boolean hasCheckedDay = false;
                    for (int i = 0; i < adapter.getDayList().size(); i++) {
                        if (adapter.getDayList().get(i).isChecked()) {
                            hasCheckedDay = true;
                            break;
                        }
                    }
                    if (hasCheckedDay) {
                        double total = 0;
                        daysCheckedList.clear();
                        for (int i = 0; i < adapter.getDayList().size(); i++) {
                            if (adapter.getDayList().get(i).isChecked()) {
                                // Prices arrive as strings; a non-numeric price throws
                                // NumberFormatException here.
                                total += Double.parseDouble(adapter.getDayList().get(i).getPrice());
                                daysCheckedList.add(adapter.getDayList().get(i));
                            } else {
                                daysCheckedList.remove(adapter.getDayList().get(i));
                            }
                        }
                        checkedDaysIds = "";
                        // Joins ids with a comma after every id but the last, so ids 3, 7 and 9
                        // give "3,7,9".
                        for (int i = 0; i < daysCheckedList.size(); i++) {
                            if (daysCheckedList.size() - 1 == i) {
                                checkedDaysIds = checkedDaysIds + daysCheckedList.get(i).getId().toString();
                            } else {
                                checkedDaysIds = checkedDaysIds + daysCheckedList.get(i).getId().toString() + ",";
                            }
                        }
                        // For example, a total of 100.5 at 12.5% gives 12.5625.
                        Double totalPercentage = total * (percentage / 100);
                        // Locale.ENGLISH forces a dot as the decimal separator, which
                        // Double.parseDouble needs; a comma-decimal locale would make the parse
                        // below fail.
                        NumberFormat numberFormat = NumberFormat.getInstance(Locale.ENGLISH);
                        numberFormat.setMaximumFractionDigits(2);
                        // no thousands separators, so the result can be parsed back
                        numberFormat.setGroupingUsed(false);
                        // Rounds to at most two decimals, so 12.5625 becomes "12.56" and then
                        // 12.56. The same rounded value is shown in the message and passed on as
                        // the amount to pay, so the two always match.
                        Double advance = Double.parseDouble(numberFormat.format(totalPercentage));
                        System.out.println(advance);
                        Log.e(TAG, "makeCallbackActions: checkedDaysIds= " + checkedDaysIds);
                        showReservationDialog(getString(R.string.to_confirm_your_reservation_you_must_pay_an_amount_in_advance, advance + " " + getString(R.string.currency)), advance);
                    } else {
                        DialogUtils.showSuccessDialog(mActivity, getString(R.string.you_must_choose_one_of_the_days_to_make_your_reservation), false, 1);
                    }
                } else {
                    DialogUtils.showSuccessDialog(mActivity, getString(R.string.you_must_choose_one_of_the_days_to_make_your_reservation), false, 1);
                }
            } else {
                DialogUtils.showSuccessDialog(mActivity, getString(R.string.you_must_choose_one_of_the_days_to_make_your_reservation), false, 1);
            }
        });
        initResortDetails();
    }

    private void initResortDetails() {
        dialog.showDialog();
        homeViewModel.getRoyalResortsDetails(resortDetails.getId().toString());
        // Any response closes the loading dialog. A null, unsuccessful or empty result leaves the
        // list empty and shows no message.
        homeViewModel.getRoyalResortsDetailsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            dialog.dismissDialog();
            if (response != null)
                if (response.getSuccess())
                    if (response.getResult() != null) {
                        // A non-numeric percentage string throws here, before the adapter is
                        // built.
                        percentage = Double.parseDouble(response.getResult().getReservation_percentage());
                        if (response.getResult().getDays() != null) {
                            initDayAdapter(response.getResult().getDays());
                        }
                    }
        });
    }

    private void initDayAdapter(List<Day> dayList) {
        // Each toggle re-sums every checked day instead of adjusting the old total, so checked
        // prices "100" and "50.5" show "150.5".
        adapter = new DayAdapter(mActivity, dayList, data -> {
            Log.e(TAG, "initDayAdapter: id= " + data.getId() + " \t data.isChecked()= " + data.isChecked());
            double total = 0;
            for (int i = 0; i < adapter.getDayList().size(); i++) {
                if (adapter.getDayList().get(i).isChecked()) {
                    total += Double.parseDouble(adapter.getDayList().get(i).getPrice());
                }
            }
            // The shown total is the raw double text and is not rounded like the advance.
            binding.tvTotal.setText(total + " " + getString(R.string.currency));
        });
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a non-cancelable confirmation dialog, so only its two buttons close it. This local
     * dialog hides the loading-dialog field inside the method.
     */
    public void showReservationDialog(String message, Double priceToPay) {
        Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.dialog_confirm_reservation);
        // Full width with a transparent window background, so only the layout's own background is
        // drawn.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        AppCompatButton btnDialogCancel = dialog.findViewById(R.id.btnCancelDialog);
        AppCompatButton btnDialogDone = dialog.findViewById(R.id.btnDoneDialog);
        TextView tvReservationMsg = dialog.findViewById(R.id.tvReservationMsg);
        PushDownAnim.setPushDownAnimTo(btnDialogCancel, btnDialogDone);
        tvReservationMsg.setText(message);
        btnDialogCancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // Navigates with "from" set to "resort", the joined ids, the resort and the rounded
        // advance as a double, which the bank transfer screen receives.
        btnDialogDone.setOnClickListener(v -> {
            dialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("from", "resort");
            bundle.putString("checkedDaysIds", checkedDaysIds);
            bundle.putSerializable("resortDetails", resortDetails);
            bundle.putDouble("priceAfterPercentageToPay", priceToPay);
            navigateTo(getView(), R.id.action_chooseReservationDayFragment_to_bankTransferFragment, bundle);
        });
        dialog.show();
    }
}
