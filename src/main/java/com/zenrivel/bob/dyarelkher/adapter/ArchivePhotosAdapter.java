/*
 * Binds a list of PhotoArchive items into RecyclerView rows that show a title, the image count as
 * text and an image loaded by Glide. onCreateViewHolder inflates one row binding per holder, and
 * onBindViewHolder fills it for a position. A tap on a row hands that row's item to the
 * OnArchiveDataClickListener given to the constructor. The list is kept by reference, so the
 * caller's list is what getItemCount and binding read.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrivel.bob.dyarelkher.databinding.ItemArchiveBinding;
import com.zenrivel.bob.dyarelkher.model.archive.PhotoArchive;

import java.util.List;

public class ArchivePhotosAdapter extends RecyclerView.Adapter<ArchivePhotosAdapter.ArchiveHolder> {

    private Context context;
    private List<PhotoArchive> list;
    private OnArchiveDataClickListener onClickListener;
    private int checked = -1;

    public ArchivePhotosAdapter(Context context, List<PhotoArchive> list, OnArchiveDataClickListener onClickListener) {
        this.context = context;
        this.list = list;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ArchiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemArchiveBinding binding = ItemArchiveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ArchiveHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ArchiveHolder holder, int position) {

        PhotoArchive data = list.get(position);
        holder.binding.tvTitle.setText(data.getTitle());
        // The count is turned into text with toString(), so getCountImage() must return a non-null
        // value for the row to bind.
        holder.binding.tvDesc.setText(data.getCountImage().toString());

        Glide.with(context).load(data.getImage()).into(holder.binding.ivImage);

        // The listener is replaced on every bind, so a recycled row always reports the item it was
        // last bound to. A click stores the bind-time position, forwards the item to the caller,
        // then asks every visible row to rebind.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked = position;
                onClickListener.onArchiveDataClick(data);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ArchiveHolder extends RecyclerView.ViewHolder {
        ItemArchiveBinding binding;

        public ArchiveHolder(ItemArchiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the screen that owns the adapter and called once per tap with the tapped
     * row's item.
     */
    public interface OnArchiveDataClickListener {
        void onArchiveDataClick(PhotoArchive data);
    }
}
