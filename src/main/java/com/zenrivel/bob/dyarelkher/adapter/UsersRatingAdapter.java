/*
 * Shows Rate reviews in a RecyclerView, each with the client's image, the comment text and a
 * rating count. When haveMaximum is true, the adapter reports at most two items, so only the first
 * two reviews in list are bound; otherwise every review is shown. Rows have no click handling.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.ItemReviewBinding;
import com.zenrivel.bob.dyarelkher.model.resorts.Rate;

import java.util.List;

public class UsersRatingAdapter extends RecyclerView.Adapter<UsersRatingAdapter.UsersRatingHolder> {
    private Context context;
    private List<Rate> list;
    int checked = -1;
    /**
     * Set at construction and read by getItemCount on every call to cap how many reviews are
     * shown.
     */
    boolean haveMaximum;

    public UsersRatingAdapter(Context context, boolean haveMaximum, List<Rate> list) {
        this.context = context;
        this.haveMaximum = haveMaximum;
        this.list = list;
    }

    @NonNull
    @Override
    public UsersRatingAdapter.UsersRatingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UsersRatingAdapter.UsersRatingHolder(LayoutInflater.from(context).
                inflate(R.layout.item_review, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UsersRatingAdapter.UsersRatingHolder holder, int position) {
        Rate data = list.get(position);
        // Rows without a client load no image and clear the one a recycled row still shows.
        if (data.getClients() != null) {
            Glide.with(context).load(data.getClients().getImage()).into(holder.binding.ivUsersImage);
        } else {
            Glide.with(context).clear(holder.binding.ivUsersImage);
        }
        holder.binding.tvDesc.setText(data.getComment());
        try {
            double rating;
            // The rate is truncated to an int for the count, so 4.7 shows as 4. If getRate throws
            // a NumberFormatException, the count is set to 0 instead.
            rating = data.getRate();
            holder.binding.ratingUser.setCount((int) rating);
        } catch (NumberFormatException e) {
            holder.binding.ratingUser.setCount(0);
        }


    }

    @Override
    public int getItemCount() {
        Log.e("bob", "getItemCount: haveMaximum=" + haveMaximum);
        // When limited, show at most two reviews
        if (haveMaximum) {
            // For example, five reviews give a count of 2, one review gives 1 and an empty list
            // gives 0. The list itself still holds every entry.
            if (list.size() > 2) {
                list.size();
                return 2;
            } else {
                return list.size();
            }
        } else {
            return list.size();
        }

    }


    public class UsersRatingHolder extends RecyclerView.ViewHolder {
        private final ItemReviewBinding binding;

        /**
         * bind looks up the views of item_review, so this holder must only wrap views inflated
         * from that layout.
         */
        public UsersRatingHolder(View itemView) {
            super(itemView);
            binding = ItemReviewBinding.bind(itemView);
        }
    }
}
