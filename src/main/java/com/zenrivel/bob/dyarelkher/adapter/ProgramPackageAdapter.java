/*
 * Lists program packages in a RecyclerView; each row shows the title, the duration in the
 * description view and an image loaded with Glide into the circle image view. Only the More
 * Details button reacts to taps: it records the position, passes the ProgramPackagesData to the
 * listener and rebinds all rows.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrivel.bob.dyarelkher.databinding.ItemPackageLevelBinding;
import com.zenrivel.bob.dyarelkher.model.packages.ProgramPackagesData;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class ProgramPackageAdapter extends RecyclerView.Adapter<ProgramPackageAdapter.ProgramHolder> {
    private Context context;
    private List<ProgramPackagesData> list;
    private int checked = -1;
    private OnProgramDataClickListener onClickListener;


    public ProgramPackageAdapter(Context context, List<ProgramPackagesData> list, OnProgramDataClickListener onClickListener) {
        this.context = context;
        this.list = list;
        this.onClickListener = onClickListener;

    }


    @Override
    public ProgramHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context rather than the stored one; attachToParent is false,
        // so only the RecyclerView attaches the row.
        ItemPackageLevelBinding binding = ItemPackageLevelBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ProgramHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ProgramPackageAdapter.ProgramHolder holder, @SuppressLint("RecyclerView") int position) {
        ProgramPackagesData data = list.get(position);
        holder.binding.tvName.setText(data.getTitle());
        holder.binding.tvDesc.setText(data.getDuration());

        // Glide loads on every bind, so a recycled holder's image is replaced by this row's image.
        Glide.with(context).load(data.getImage()).into(holder.binding.ivCircleImage);

        holder.binding.btnMoreDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                checked = position;

                onClickListener.onProgramDataClick(data);
                notifyDataSetChanged();

            }
        });

        // PushDownAnim's press effect is applied to the button on each bind, after the click
        // listener is set.
        PushDownAnim.setPushDownAnimTo(holder.binding.btnMoreDetails);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnProgramDataClickListener {
        void onProgramDataClick(ProgramPackagesData packageData);
    }


    public class ProgramHolder extends RecyclerView.ViewHolder {
        /**
         * The binding the holder was built with, which gives onBindViewHolder direct access to the
         * row's views.
         */
        ItemPackageLevelBinding binding;

        public ProgramHolder(ItemPackageLevelBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }


}
