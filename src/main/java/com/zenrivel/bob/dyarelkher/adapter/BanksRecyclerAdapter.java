/*
 * Shows BankData entries as rows with a name, labelled account and IBAN numbers, a bank logo and a
 * selection box, and tracks one selected position. Tapping the box records the position in
 * checked, marks the item, tells the OnBanksClickListener and rebinds all rows. After the rebind,
 * only the row at checked shows the green tick. The caller can read or preset the selection
 * through getChecked and setChecked, where -1 means no row is selected.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.ItemBankTransferBinding;
import com.zenrivel.bob.dyarelkher.model.banks.BankData;

import java.util.List;

public class BanksRecyclerAdapter extends RecyclerView.Adapter<BanksRecyclerAdapter.ItemViewHolder> {

    public BanksRecyclerAdapter(Context context, List<BankData> list, OnBanksClickListener onClickListener) {
        this.context = context;
        this.list = list;
        this.onClickListener = onClickListener;
    }

    Context context;
    List<BankData> list;
    OnBanksClickListener onClickListener;

    /**
     * Index of the selected row, or -1 when none; each bound position is compared against it to
     * pick the tick or the empty box.
     */
    private int checked = -1;

    public int getChecked() {
        return checked;
    }

    public void setChecked(int checked) {
        this.checked = checked;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBankTransferBinding binding = ItemBankTransferBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        BankData data = list.get(position);

        holder.binding.tvBankName.setText(data.getTitle());
        // Both labels come from string resources and are joined with " : ", so a row reads as the
        // label, " : ", then the number.
        holder.binding.tvBankNumber.setText(context.getString(R.string.account_number) + " : " + data.getAccountNumber());
        holder.binding.tvBankIban.setText(context.getString(R.string.iban_number) + " : " + data.getIbanNumber());

        // The bundled bank_image drawable shows while Glide loads the logo.
        Glide.with(context).load(data.getImage()).placeholder(R.drawable.bank_image).into(holder.binding.ivUserImage);

        // The divider is hidden only under the last row. With five items, position 4 hides it and
        // positions 0 to 3 show it.
        if (position + 1 == list.size()) {
            holder.binding.line.setVisibility(View.GONE);
        } else {
            holder.binding.line.setVisibility(View.VISIBLE);
        }

        // Both branches set a drawable, so a recycled holder never keeps the tick from another
        // position.
        if (getChecked() == position) {
            holder.binding.cbBankTransfer.setImageDrawable(context.getDrawable(R.drawable.ic_checked_green));
        } else {
            holder.binding.cbBankTransfer.setImageDrawable(context.getDrawable(R.drawable.checkbox_bg));
        }

        // Only the checkbox view reacts to taps, not the whole row. notifyDataSetChanged makes the
        // previously ticked row rebind and lose its tick.
        holder.binding.cbBankTransfer.setOnClickListener(view -> {
            data.setChecked(true);
            setChecked(position);
            checked = position;
            onClickListener.onClicked(data);
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 for an empty list.
        if (list.size() != 0)
            return list.size();
        else
            return 0;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemBankTransferBinding binding;

        public ItemViewHolder(ItemBankTransferBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public interface OnBanksClickListener {
        void onClicked(BankData data);

        void onCopyClicked(BankData data);
    }
}
