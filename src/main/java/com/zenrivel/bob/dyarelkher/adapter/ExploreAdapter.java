/*
 * Renders Explore items in one of two layouts, chosen by the from string given to the constructor.
 * "home" gives a compact row with the name; any other value gives a row with the name, a local
 * drawable image and a go button. onCreateViewHolder picks the holder type from from, and
 * onBindViewHolder tells the types apart with instanceof, so every row in one adapter uses the
 * same layout. Both layouts track one selected position in checked. A tap records it, passes the
 * item to OnExploreClickListener and rebinds all rows. PushDownAnim adds a press animation to the
 * tappable view.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.ItemExploreBinding;
import com.zenrivel.bob.dyarelkher.databinding.ItemExploreHomeBinding;
import com.zenrivel.bob.dyarelkher.model.Explore;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class ExploreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    String from;
    /**
     * -1 until the first tap; each bound position is compared with it to set the selected state.
     */
    int checked = -1;
    private Context context;
    private List<Explore> list;
    private OnExploreClickListener onExploreClickListener;

    public ExploreAdapter(Context context, String from, List<Explore> list, OnExploreClickListener onExploreClickListener) {
        this.context = context;
        this.from = from;
        this.list = list;
        this.onExploreClickListener = onExploreClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used. from decides the layout for every row and is compared with equals,
        // so it must not be null.
        if (from.equals("home"))
            return new ExploreHomeHolder(LayoutInflater.from(context).inflate(R.layout.item_explore_home, parent, false));
        else
            return new ExploreHolder(LayoutInflater.from(context).inflate(R.layout.item_explore, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Explore data = list.get(position);
        // The holder class follows from from, so this check matches the branch taken in
        // onCreateViewHolder.
        if (holder instanceof ExploreHomeHolder) {
            ExploreHomeHolder holder1 = (ExploreHomeHolder) holder;
            holder1.binding.tvName.setText(data.getName());
            holder1.binding.tvName.setSelected(checked == position);

            holder1.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checked = position;
                    onExploreClickListener.onExploreClick(data);
                    notifyDataSetChanged();
                }
            });
            // In the home layout the whole row is the tap target and gets the press animation.
            PushDownAnim.setPushDownAnimTo(holder1.binding.getRoot());
        } else {
            ExploreHolder holder2 = (ExploreHolder) holder;
            holder2.binding.tvName.setText(data.getName());
            // In the other layout, the go button carries the selected state instead of the name,
            // and it is the only tap target.
            holder2.binding.ivGo.setSelected(checked == position);
            // getDrawableImg() supplies a resource id, so the image comes from the app's resources
            // rather than a network load.
            holder2.binding.ivImage.setImageResource(data.getDrawableImg());
            holder2.binding.ivGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checked = position;
                    onExploreClickListener.onExploreClick(data);
                    notifyDataSetChanged();
                }
            });
            PushDownAnim.setPushDownAnimTo(holder2.binding.ivGo);
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ExploreHolder extends RecyclerView.ViewHolder {

        private final ItemExploreBinding binding;

        /**
         * The view is inflated in onCreateViewHolder and bound here with bind, which expects the
         * item_explore layout.
         */
        public ExploreHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemExploreBinding.bind(itemView);
        }
    }

    public class ExploreHomeHolder extends RecyclerView.ViewHolder {

        private final ItemExploreHomeBinding binding;

        public ExploreHomeHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemExploreHomeBinding.bind(itemView);
        }
    }

    public interface OnExploreClickListener {
        void onExploreClick(Explore data);
    }
}
