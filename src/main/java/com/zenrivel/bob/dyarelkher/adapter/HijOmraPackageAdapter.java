/*
 * Shows HijjOmra entries, each wrapping a programs object whose title, duration and image fill a
 * horizontal card. Each field is written only when the programs object and that field are both
 * non-null, so rows tolerate partial data. Only the more-details button reacts to taps. It stores
 * the position, hands the HijjOmra item to the OnProgramDataClickListener and rebinds every row.
 * getHijOmraList exposes the live list the adapter reads.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zenrivel.bob.dyarelkher.databinding.ItemPackageLevelHorizontalBinding;
import com.zenrivel.bob.dyarelkher.model.reservation.HijjOmra;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class HijOmraPackageAdapter extends RecyclerView.Adapter<HijOmraPackageAdapter.ProgramHolder> {

    private Context context;
    private List<HijjOmra> list;
    private OnProgramDataClickListener onClickListener;
    private int checked = -1;


    public HijOmraPackageAdapter(Context context, List<HijjOmra> list, OnProgramDataClickListener onClickListener) {
        this.context = context;
        this.list = list;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ProgramHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemPackageLevelHorizontalBinding binding = ItemPackageLevelHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ProgramHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ProgramHolder holder, int position) {

        HijjOmra data = list.get(position);
        // Three separate guards check getPrograms() for null. A null programs object leaves the
        // title, duration and image views unchanged for this row.
        if (data.getPrograms() != null) {
            if (data.getPrograms().getTitle() != null)
                holder.binding.tvName.setText(data.getPrograms().getTitle());
        }
        if (data.getPrograms() != null) {
            if (data.getPrograms().getDuration() != null)
                holder.binding.tvDesc.setText(data.getPrograms().getDuration());
        }
        if (data.getPrograms() != null) {
            // DiskCacheStrategy.ALL keeps both the source image and the resized version on disk,
            // so scrolling back to the row loads it from cache.
            if (data.getPrograms().getImage() != null)
                Glide.with(context).load(data.getPrograms().getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.ivCircleImage);
        }

        // The tap target is btnMoreDetails, not the row itself.
        holder.binding.btnMoreDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked = position;
                onClickListener.onProgramDataClick(data);
                notifyDataSetChanged();
            }
        });

        // Adds a press animation to the button, set on each bind after the click listener.
        PushDownAnim.setPushDownAnimTo(holder.binding.btnMoreDetails);
    }

    /**
     * Returns the same list the adapter binds, not a copy.
     */
    public List<HijjOmra> getHijOmraList() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ProgramHolder extends RecyclerView.ViewHolder {

        ItemPackageLevelHorizontalBinding binding;

        public ProgramHolder(ItemPackageLevelHorizontalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnProgramDataClickListener {
        void onProgramDataClick(HijjOmra data);
    }
}
