/*
 * Displays notifications in a RecyclerView, one text row per NotificationData, with the title and
 * description on two lines. The list passed to the constructor is kept by reference, so addItems
 * appends to that same list object and then rebinds every row. Rows have no click handling.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrivel.bob.dyarelkher.databinding.ItemNotificationBinding;
import com.zenrivel.bob.dyarelkher.model.notification.NotificationData;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ItemViewHolder> {
    private Context context;
    /**
     * Shared with the caller, so changes made through addItems show up in the caller's list and
     * changes made by the caller show up here.
     */
    private List<NotificationData> notificationDataList;

    public NotificationAdapter(Context context, List<NotificationData> notificationDataList) {
        this.context = context;
        this.notificationDataList = notificationDataList;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflate the layout using View Binding
        ItemNotificationBinding binding = ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new ItemViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        // If the title or description is null, string concatenation shows the word "null" in its
        // place.
        NotificationData notificationData = notificationDataList.get(position);

        // Use binding to set values to views
        holder.binding.tvName.setText(notificationData.getTitle() + "\n" + notificationData.getDescription());
    }

    private void copyCode(String code) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Code", code);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(context.getApplicationContext(), "Copied", Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getItemCount() {
        return notificationDataList.size();
    }

    /**
     * Appends rather than replaces, so passing the same items twice lists them twice;
     * notifyDataSetChanged then rebinds all rows, old and new.
     */
    public void addItems(List<NotificationData> newdata) {
        notificationDataList.addAll(newdata);
        notifyDataSetChanged();
    }

    // ViewHolder class using View Binding
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the inflated binding so onBindViewHolder can reach tvName without findViewById.
         */
        ItemNotificationBinding binding;

        public ItemViewHolder(@NonNull ItemNotificationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
