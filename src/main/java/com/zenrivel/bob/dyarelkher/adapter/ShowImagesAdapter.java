/*
 * Shows a list of image strings in a RecyclerView, and Glide loads each one into a single image
 * view per row. The from string picks the row layout for the whole adapter: "archive" inflates the
 * archive photo layout, and any other value inflates the news photo layout. A tap on the image
 * view itself, not on the whole row, stores the position in checked. It then reports the image
 * string and its position to the listener and rebinds every row.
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
import com.zenrivel.bob.dyarelkher.databinding.ItemArchivePhotosBinding;
import com.zenrivel.bob.dyarelkher.databinding.ItemNewsPhotosBinding;

import java.util.List;

public class ShowImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> list;
    private OnImagesClickedListener onClickedListener;
    /**
     * Position of the last tapped image, or -1 before any tap. It has package access, so other
     * classes in this package can read it.
     */
    int checked = -1;
    /**
     * Read by onCreateViewHolder on each call, so it must be non-null for as long as rows are
     * created.
     */
    String from;

    public ShowImagesAdapter(Context context, String from, List<String> list,
                             OnImagesClickedListener onClickedListener) {
        this.context = context;
        this.from = from;
        this.list = list;
        this.onClickedListener = onClickedListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the adapter's context rather than the parent's, and the holder
        // then binds the inflated view.
        if (from.equals("archive")) {
            return new ImagesArchiveHolder(LayoutInflater.from(context).
                    inflate(R.layout.item_archive_photos, parent, false));
        } else {
            return new ImagesHolder(LayoutInflater.from(context).
                    inflate(R.layout.item_news_photos, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        String image = list.get(position);
        // The holder's type mirrors the layout chosen in onCreateViewHolder, so the cast in each
        // branch matches the binding the holder carries.
        if (holder instanceof ImagesArchiveHolder) {
            Glide.with(context).load(image).into(((ImagesArchiveHolder) holder).binding.ivImage);
            ((ImagesArchiveHolder) holder).binding.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checked = position;
                    // The listener gets both the image string and its index in list, for example
                    // position 0 for the first entry.
                    onClickedListener.onImagesClickedListener(image,position);
                    notifyDataSetChanged();
                }
            });

        } else {
            Glide.with(context).load(image).into(((ImagesHolder) holder).binding.ivImage);
            ((ImagesHolder) holder).binding.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checked = position;
                    onClickedListener.onImagesClickedListener(image,position);
                    notifyDataSetChanged();
                }
            });

        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnImagesClickedListener {
        void onImagesClickedListener(String data,int position);
    }

    public class ImagesHolder extends RecyclerView.ViewHolder {
        private final ItemNewsPhotosBinding binding;

        public ImagesHolder(View itemView) {
            super(itemView);
            // bind looks up the required child views in a view that has already been inflated, so
            // this holder must only wrap views from item_news_photos.
            binding = ItemNewsPhotosBinding.bind(itemView);
        }
    }

    public class ImagesArchiveHolder extends RecyclerView.ViewHolder {
        private final ItemArchivePhotosBinding binding;

        public ImagesArchiveHolder(View itemView) {
            super(itemView);
            // Same rule as ImagesHolder, but the view must come from item_archive_photos.
            binding = ItemArchivePhotosBinding.bind(itemView);
        }
    }

}
