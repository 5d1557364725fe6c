/*
 * Shows a list of image strings with one photo layout per row, and Glide loads each string into
 * the row's image view. Tapping an image stores its position in checked, reports the image string
 * and its position to the listener, and rebinds every row.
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
import com.zenrivel.bob.dyarelkher.databinding.ItemPhotoBinding;

import java.util.List;

public class ShowImagesBranchesAdapter extends RecyclerView.Adapter<ShowImagesBranchesAdapter.ImagesHolder> {
    private Context context;
    private List<String> list;
    private OnImagesClickedListener onClickedListener;
    /**
     * Position of the last tapped image, or -1 before any tap. It has package access.
     */
    int checked = -1;

    public ShowImagesBranchesAdapter(Context context, List<String> list,
                                     OnImagesClickedListener onClickedListener) {
        this.context = context;
        this.list = list;
        this.onClickedListener = onClickedListener;
    }

    @NonNull
    @Override
    public ImagesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Each row view is inflated with the adapter's context, and ImagesHolder then binds it to
        // the item_photo binding.
        return new ImagesHolder(LayoutInflater.from(context).
                inflate(R.layout.item_photo, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ImagesHolder holder, int position) {
        String image = list.get(position);
        Glide.with(context).load(image).into(holder.binding.ivImage);
        // The click handler sits on the image view, not the row root, so taps elsewhere in the row
        // report nothing.
        holder.binding.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked = position;
                // The listener runs before notifyDataSetChanged, so it sees the tap before any row
                // is rebound.
                onClickedListener.onImagesClickedListener(image, position);
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnImagesClickedListener {
        void onImagesClickedListener(String data, int position);
    }

    public class ImagesHolder extends RecyclerView.ViewHolder {
        private final ItemPhotoBinding binding;

        public ImagesHolder(View itemView) {
            super(itemView);
            binding = ItemPhotoBinding.bind(itemView);
        }
    }

}
