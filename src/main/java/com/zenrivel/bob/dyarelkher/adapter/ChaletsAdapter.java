/*
 * Shows reservations as rows, each with the title and image taken from the reservation's
 * getRoyalResorts() object, and keeps one highlighted row. Binding tolerates a missing resort,
 * title or image by leaving those views empty. A tap stores the position in checked and passes the
 * CurrentPreviousReservation to OnChaletsDataClickListener. It then rebinds all rows so that only
 * the tapped row's title is selected. getChaletList returns the same list the adapter reads, so
 * changes made through it show after the next notify call.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrivel.bob.dyarelkher.databinding.ItemMyReservationsPhotosBinding;
import com.zenrivel.bob.dyarelkher.model.reservation.CurrentPreviousReservation;

import java.util.List;

public class ChaletsAdapter extends RecyclerView.Adapter<ChaletsAdapter.ChaletsHolder> {

    private Context context;
    private List<CurrentPreviousReservation> list;
    private OnChaletsDataClickListener onClickListener;
    /**
     * Position of the highlighted row, -1 until a row is tapped.
     */
    private int checked = -1;

    public ChaletsAdapter(Context context, List<CurrentPreviousReservation> list, OnChaletsDataClickListener onClickListener) {
        this.context = context;
        this.list = list;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ChaletsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMyReservationsPhotosBinding binding = ItemMyReservationsPhotosBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ChaletsHolder(binding);
    }

    /**
     * Returns the live list, not a copy, so edits to it change what the adapter binds.
     */
    public List<CurrentPreviousReservation> getChaletList() {
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull ChaletsHolder holder, int position) {

        CurrentPreviousReservation data = list.get(position);
        // getRoyalResorts() or its title may be null. The text is cleared first, so a recycled
        // row does not keep another reservation's title.
        holder.binding.tvTitle.setText(null);
        if (data.getRoyalResorts() != null) {
            if (data.getRoyalResorts().getTitle() != null)
                holder.binding.tvTitle.setText(data.getRoyalResorts().getTitle());
        }
        // Selected is set true or false on every bind so the highlight follows checked. For
        // example, after tapping row 2, only row 2's title is selected.
        holder.binding.tvTitle.setSelected(checked == position);

        // The same null guard applies to the image, cleared first for the same reason.
        Glide.with(context).clear(holder.binding.ivImage);
        if (data.getRoyalResorts() != null) {
            if (data.getRoyalResorts().getImage() != null)
                Glide.with(context).load(data.getRoyalResorts().getImage()).into(holder.binding.ivImage);
        }

        // The lambda captures this bind's position and item. notifyDataSetChanged rebinds every
        // row so the old highlight clears.
        holder.binding.getRoot().setOnClickListener(view -> {
            checked = position;
            onClickListener.onChaletsDataClick(data);
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ChaletsHolder extends RecyclerView.ViewHolder {
        ItemMyReservationsPhotosBinding binding;

        public ChaletsHolder(ItemMyReservationsPhotosBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnChaletsDataClickListener {
        void onChaletsDataClick(CurrentPreviousReservation data);
    }
}
