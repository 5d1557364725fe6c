/*
 * Shows a list of RoyalResorts in a RecyclerView with one of two row layouts, picked by the from
 * string given to the constructor. The value "home" gives a row with a title, a description and an
 * image. Any other value gives a row with only a title and an image. Titles and descriptions are
 * parsed as HTML before they are displayed, and Glide loads each item's image. Tapping a row
 * stores its position in checked, passes the item to the listener and rebinds every row, so only
 * the tapped row's title is shown as selected.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrivel.bob.dyarelkher.databinding.ItemBranchesBinding;
import com.zenrivel.bob.dyarelkher.databinding.ItemResortHomeBinding;
import com.zenrivel.bob.dyarelkher.model.resorts.RoyalResorts;

import java.util.List;

public class ResortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<RoyalResorts> list;
    private String from;
    private OnResortDataClickListener onClickListener;
    /**
     * Position of the last tapped row, or -1 before any tap, so no title starts out selected.
     */
    private int checked = -1;

    public ResortAdapter(Context context, String from, List<RoyalResorts> list,
                         OnResortDataClickListener onClickListener) {
        this.context = context;
        this.from = from;
        this.list = list;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // from is compared on every call and must be non-null. Only the exact string "home" gets
        // the home layout, so within one adapter every row uses the same layout.
        if (from.equals("home")) {
            return new ResortHomeHolder(ItemResortHomeBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        } else {
            return new ResortHolder(ItemBranchesBinding.inflate(LayoutInflater.from(parent.getContext()),
                    parent, false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoyalResorts data = list.get(position);
        // The holder's type mirrors the layout chosen in onCreateViewHolder, so this check picks
        // the branch that fits that layout's binding.
        if (holder instanceof ResortHomeHolder) {
            ((ResortHomeHolder) holder).binding.tvName.setText(Html.
                    fromHtml(data.getTitle()));
            ((ResortHomeHolder) holder).binding.tvDesc.setText(Html.
                    fromHtml(data.getDescription()));

            ((ResortHomeHolder) holder).binding.tvName.
                    setSelected(checked == position);
            Glide.with(context).load(data.getImage()).into(((ResortHomeHolder) holder).
                    binding.ivImage);
            ((ResortHomeHolder) holder).binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position bound to this row is stored, and notifyDataSetChanged then
                    // rebinds every row so setSelected(checked == position) moves the highlight.
                    // For example, a tap on row 3 after row 1 selects row 3 and deselects row 1.
                    checked = position;
                    onClickListener.onResortDataClick(data);
                    notifyDataSetChanged();
                }
            });
        } else {
            ((ResortHolder) holder).binding.tvName.setText(Html.
                    fromHtml(data.getTitle()));
            ((ResortHolder) holder).binding.tvName.setSelected(checked == position);
            Glide.with(context).load(data.getImage()).into(((ResortHolder) holder).binding.ivImage);
            ((ResortHolder) holder).binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checked = position;
                    onClickListener.onResortDataClick(data);
                    notifyDataSetChanged();
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Implemented by the owner to receive the RoyalResorts item of the tapped row, whichever
     * layout is in use.
     */
    public interface OnResortDataClickListener {
        void onResortDataClick(RoyalResorts resorts);
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    public class ResortHomeHolder extends RecyclerView.ViewHolder {
        ItemResortHomeBinding binding;

        public ResortHomeHolder(@NonNull ItemResortHomeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class ResortHolder extends RecyclerView.ViewHolder {
        ItemBranchesBinding binding;

        public ResortHolder(@NonNull ItemBranchesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
