/*
 * Lists HijGuides entries as rows with a title and a Glide-loaded image, and reports taps. A tap
 * passes the row's item to the OnGuideDataClickListener, stores the position in checked and
 * rebinds all rows. Binding reads only the title and the image. The list is the caller's own list,
 * so its size is the row count.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrivel.bob.dyarelkher.databinding.ItemGuideExploreBinding;
import com.zenrivel.bob.dyarelkher.model.hij_guides.HijGuides;

import java.util.List;

public class GuideAdapter extends RecyclerView.Adapter<GuideAdapter.GuideHolder> {

    private Context context;
    private List<HijGuides> list;
    private OnGuideDataClickListener onClickListener;
    private int checked = -1;

    public GuideAdapter(Context context, List<HijGuides> list, OnGuideDataClickListener onClickListener) {
        this.context = context;
        this.list = list;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public GuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGuideExploreBinding binding = ItemGuideExploreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new GuideHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GuideAdapter.GuideHolder holder, int position) {

        HijGuides data = list.get(position);
        holder.binding.tvTitle.setText(data.getTitle());

        // Glide loads the image into the view, and when the view is reused the new request
        // replaces the earlier one for it.
        Glide.with(context).load(data.getImage()).into(holder.binding.ivImage);

        // The listener is set on each bind and holds this bind's item and position.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked = position;
                onClickListener.onGuideDataClick(data);
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class GuideHolder extends RecyclerView.ViewHolder {

        ItemGuideExploreBinding binding;

        public GuideHolder(ItemGuideExploreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the owning screen, which receives the tapped guide item.
     */
    public interface OnGuideDataClickListener {
        void onGuideDataClick(HijGuides data);
    }
}
