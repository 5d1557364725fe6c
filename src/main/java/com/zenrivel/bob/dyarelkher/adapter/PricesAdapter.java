/*
 * Lists the price options of a package in a RecyclerView, using the reservation row when from is
 * "reservation" and the standard row otherwise. Every row shows the title and the price followed
 * by a currency label chosen from currencyType. A tap records the position, reports the Price to
 * the listener and rebinds all rows. Only the reservation row shows the selection, by setting its
 * name view selected.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.ItemPricesBinding;
import com.zenrivel.bob.dyarelkher.databinding.ItemPricesReservationBinding;
import com.zenrivel.bob.dyarelkher.model.packages.Price;

import java.util.List;

public class PricesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<Price> list;
    int checked = -1;
    private String from;
    private OnPriceClickedListener onClickedListener;
    /**
     * Null until setCurrencyType is called; null or any value other than 2 gives the default
     * currency label.
     */
    private Integer currencyType;

    public PricesAdapter(Context context, String from, List<Price> list, OnPriceClickedListener onClickedListener) {
        this.context = context;
        this.from = from;
        this.list = list;
        this.onClickedListener = onClickedListener;
    }

    /**
     * Does not notify the adapter, so call it before the list is first bound, or follow it with a
     * notify call for rows already on screen.
     */
    public void setCurrencyType(Integer currencyType) {
        this.currencyType = currencyType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // from must be non-null, because equals is called on it.
        if (from.equals("reservation")) {
            return new PricesReservationHolder(LayoutInflater.from(context).inflate(R.layout.item_prices_reservation, parent, false));
        } else
            return new PricesHolder(LayoutInflater.from(context).inflate(R.layout.item_prices, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Price price = list.get(position);
        if (holder instanceof PricesReservationHolder) {
            PricesReservationHolder holder1 = (PricesReservationHolder) holder;
            holder1.binding.tvName.setText(price.getTitle());
            // The null check comes first because comparing a null Integer with 2 would unbox it
            // and throw. Example: a price of 150 with type 2 shows 150, a space and the
            // currency_dollar string.
            if (currencyType != null && currencyType == 2)
                holder1.binding.tvPrice.setText(price.getPrice() + " " + context.getString(R.string.currency_dollar));
            else
                holder1.binding.tvPrice.setText(price.getPrice() + " " + context.getString(R.string.currency));
            // Set on every bind so recycled holders drop a selection left from a previous
            // position.
            holder1.binding.tvName.setSelected(checked == position);

            holder1.binding.getRoot().setOnClickListener(view -> {
                checked = position;
                onClickedListener.onPricesClickedListener(price);
                // Rebinding all rows moves the selected state from the old row to the tapped one.
                notifyDataSetChanged();
            });
        } else {
            PricesHolder holder1 = (PricesHolder) holder;
            holder1.binding.tvName.setText(price.getTitle());
            if (currencyType != null && currencyType == 2)
                holder1.binding.tvPrice.setText(price.getPrice() + " " + context.getString(R.string.currency_dollar));
            else
                holder1.binding.tvPrice.setText(price.getPrice() + " " + context.getString(R.string.currency));

            holder1.binding.getRoot().setOnClickListener(view -> {
                checked = position;
                onClickedListener.onPricesClickedListener(price);
                notifyDataSetChanged();
            });
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnPriceClickedListener {
        void onPricesClickedListener(Price price);
    }

    public class PricesReservationHolder extends RecyclerView.ViewHolder {

        private final ItemPricesReservationBinding binding;

        public PricesReservationHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPricesReservationBinding.bind(itemView);
        }
    }

    public class PricesHolder extends RecyclerView.ViewHolder {

        private final ItemPricesBinding binding;

        public PricesHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPricesBinding.bind(itemView);
        }
    }

}
