/*
 * Shows one row per Day with the weekday, the date and the price followed by the currency string,
 * and lets the user toggle free days. When from is empty, each bind reads the day's status. Status
 * "1" marks the day reserved, shows the reserved icon and blocks taps. Any other status clears the
 * reserved flag and colours the card orange when the day is checked. A tap flips the checked flag
 * on the shared Day object, notifies the OnDayClickListener and rebinds all rows. Any non-empty
 * value passed to setFrom makes the list display only, with no status styling and no click
 * listener set.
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
import com.zenrivel.bob.dyarelkher.databinding.ItemReservationDaysBinding;
import com.zenrivel.bob.dyarelkher.model.resorts.Day;

import java.util.List;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.DayHolder> {
    private Context context;
    private List<Day> list;
    private OnDayClickListener onClickListener;
    private int checked = -1;

    /**
     * Changes how later binds behave; rows already on screen keep their look until they are
     * rebound.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * The empty string selects the interactive mode in onBindViewHolder.
     */
    private String from = "";

    public DayAdapter(Context context, List<Day> list, OnDayClickListener onClickListener) {
        this.context = context;
        this.list = list;
        this.onClickListener = onClickListener;
    }

    /**
     * Returns the live list, so callers can read each Day's checked flag from it to find the
     * picked days.
     */
    public List<Day> getDayList() {
        return list;
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemReservationDaysBinding binding = ItemReservationDaysBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DayHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {

        Day data = list.get(position);

        holder.binding.tvDay.setText(data.getDay());
        holder.binding.tvDate.setText(data.getDate());
        // Price and currency string are joined with a space. A price of 250 gives "250 " followed
        // by the currency text.
        holder.binding.tvPrice.setText(data.getPrice() + " " + context.getString(R.string.currency));

        if (from.equals("")) {
            // The reserved flag is rewritten from status on each bind, so the click guard below
            // reads the value from the latest bind.
            if (data.getStatus().equals("1")) {
                holder.binding.ivReserved.setVisibility(View.VISIBLE);
                data.setReserved(true);
                holder.binding.cardView.setCardBackgroundColor(context.getColor(R.color.colorTransparent));
            } else {
                holder.binding.ivReserved.setVisibility(View.GONE);
                data.setReserved(false);
                // reserved was just set to false, so only the checked flag decides between orange
                // and transparent here.
                if (data.isChecked() && !data.isReserved())
                    holder.binding.cardView.setCardBackgroundColor(context.getColor(R.color.colorOrangeApp));
                else
                    holder.binding.cardView.setCardBackgroundColor(context.getColor(R.color.colorTransparent));
            }

            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a checked free day unchecks it, and tapping again checks it. Each
                    // toggle is reported to the listener with the same Day object.
                    if (!data.isReserved()) {
                        data.setChecked(!data.isChecked());
                        checked = position;
                        onClickListener.onDayClick(data);
                        notifyDataSetChanged();
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class DayHolder extends RecyclerView.ViewHolder {
        ItemReservationDaysBinding binding;

        public DayHolder(ItemReservationDaysBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnDayClickListener {
        void onDayClick(Day data);
    }
}
