/*
 * Shows a list of Service items in a RecyclerView, using one row layout that holds the service
 * title and an image loaded by Glide. Tapping a row stores its position in checked, passes that
 * Service to the listener and then asks for every row to be rebound.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrivel.bob.dyarelkher.databinding.ItemServicesBinding;
import com.zenrivel.bob.dyarelkher.model.resorts.Service;

import java.util.List;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceHolder> {
    private Context context;
    private List<Service> list;
    private OnServiceDataClickListener onClickListener;
    /**
     * Position of the last tapped row, or -1 before the first tap.
     */
    private int checked = -1;

    public ServiceAdapter(Context context, List<Service> list,
                                OnServiceDataClickListener onClickListener) {
        this.context = context;
        this.list = list;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public ServiceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemServicesBinding binding = ItemServicesBinding.inflate(LayoutInflater.from(parent.getContext())
                , parent, false);
        return new ServiceHolder(binding);

    }

    @Override
    public void onBindViewHolder(@NonNull ServiceHolder holder, int position) {
        Service data = list.get(position);


        // The title goes into the view named tvDesc as plain text, without the HTML parsing used
        // in ResortAdapter.
        holder.binding.tvDesc.setText(data.getTitle());

        Glide.with(context).load(data.getImage()).into(holder.binding.ivImage);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click stores the position bound to this row, calls back with this row's
                // Service and only then rebinds all rows.
                checked = position;
                onClickListener.onServiceDataClick(data);
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Callback through which the owner learns which Service was tapped.
     */
    public interface OnServiceDataClickListener {
        void onServiceDataClick(Service service);
    }

    public class ServiceHolder extends RecyclerView.ViewHolder {
        ItemServicesBinding binding;

        public ServiceHolder(@NonNull ItemServicesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
