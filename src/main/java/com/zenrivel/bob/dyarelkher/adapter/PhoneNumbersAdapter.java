/*
 * Lists phone number strings in a RecyclerView; tapping a row's number container passes that
 * number to the OnPhoneClickedListener, stores the position in checked and rebinds all rows.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.ItemNumbersBinding;

import java.util.List;

public class PhoneNumbersAdapter extends RecyclerView.Adapter<PhoneNumbersAdapter.PhoneNumbersHolder> {
    private Context context;
    private List<String> list;
    /**
     * -1 until the first tap, then set to the tapped position on each tap.
     */
    int checked = -1;
    private OnPhoneClickedListener onClickedListener;

    public PhoneNumbersAdapter(Context context, List<String> list, OnPhoneClickedListener onClickedListener) {
        this.context = context;
        this.list = list;
        this.onClickedListener = onClickedListener;
    }

    @NonNull
    @Override
    public PhoneNumbersHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhoneNumbersHolder(LayoutInflater.from(context).inflate(R.layout.item_numbers, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneNumbersHolder holder, int position) {
        // The number is shown exactly as stored, with no formatting or validation.
        String phone = list.get(position);
        holder.binding.tvNumber.setText(phone);
        // Captures phone and position at bind time, so a tap reports the number bound to this
        // holder at that moment.
        holder.binding.containerNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked = position;
                // onClickedListener must be non-null, because the constructor stores it without a
                // check.
                onClickedListener.onPhoneClicked(phone);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnPhoneClickedListener {
        void onPhoneClicked(String phone);
    }

    public class PhoneNumbersHolder extends RecyclerView.ViewHolder {
        private final ItemNumbersBinding binding;

        public PhoneNumbersHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemNumbersBinding.bind(itemView);
        }
    }


}
