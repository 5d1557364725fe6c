/*
 * Lists BranchesData entries as rows with a name and a Glide-loaded image, and keeps one
 * highlighted row. The highlight is the selected state of the name view, set when the bound
 * position equals checked. A tap stores the row's position in checked and passes the item to the
 * OnBranchesDataClickListener. It then rebinds all rows, so the old highlight clears and the new
 * one appears.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrivel.bob.dyarelkher.databinding.ItemBranchesBinding;
import com.zenrivel.bob.dyarelkher.model.branches.BranchesData;

import java.util.List;

public class BranchesAdapter extends RecyclerView.Adapter<BranchesAdapter.BranchesHolder> {

    private Context context;
    private List<BranchesData> list;
    private OnBranchesDataClickListener onClickListener;
    /**
     * -1 means no row is highlighted, so no name is selected until the first tap.
     */
    private int checked = -1;

    public BranchesAdapter(Context context, List<BranchesData> list, OnBranchesDataClickListener onClickListener) {
        this.context = context;
        this.list = list;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public BranchesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBranchesBinding binding = ItemBranchesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new BranchesHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BranchesHolder holder, int position) {

        BranchesData data = list.get(position);
        holder.binding.tvName.setText(data.getTitle());
        // The selected state is written on every bind, true or false, so a recycled holder never
        // carries another row's highlight.
        holder.binding.tvName.setSelected(checked == position);

        Glide.with(context).load(data.getImage()).into(holder.binding.ivImage);

        // The listener is reset on each bind and uses the position and item captured at bind time.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked = position;
                onClickListener.onBranchesDataClick(data);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class BranchesHolder extends RecyclerView.ViewHolder {

        ItemBranchesBinding binding;

        public BranchesHolder(ItemBranchesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnBranchesDataClickListener {
        void onBranchesDataClick(BranchesData data);
    }
}
