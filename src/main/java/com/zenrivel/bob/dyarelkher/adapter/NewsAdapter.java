/*
 * Shows news items in one of two row layouts, chosen once by the from string given at
 * construction: "home" gives the compact home row, and any other value gives the full row with a
 * date. Both rows render the title as HTML and load the image with Glide. On a tap they record the
 * position, hand the NewsData to the listener and rebind all rows. Only the home row shows the
 * selection, by setting its title view selected.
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
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.ItemOurNewsBinding;
import com.zenrivel.bob.dyarelkher.databinding.ItemOurNewsHomeBinding;
import com.zenrivel.bob.dyarelkher.model.news.NewsData;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<NewsData> list;
    /**
     * Must be non-null, since onCreateViewHolder calls equals on it.
     */
    String from;
    int checked = -1;
    private OnNewsDataClickListener onClickListener;


    public NewsAdapter(Context context, String from, List<NewsData> list, OnNewsDataClickListener onClickListener) {
        this.context = context;
        this.from = from;
        this.list = list;
        this.onClickListener = onClickListener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // getItemViewType is not overridden, so every row has the same view type; because from
        // never changes, all holders this adapter creates are of one kind.
        if (from.equals("home")) {
            return new NewsHomeHolder(LayoutInflater.from(context).inflate(R.layout.item_our_news_home, parent, false));
        } else return new NewsHolder(LayoutInflater.from(context).inflate(R.layout.item_our_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Each bind reads the element at the current position, and the click handlers below
        // capture this data object.
        NewsData data = list.get(position);

        // Branches on the holder's class, which from already fixed when the holder was created.
        if (holder instanceof NewsHomeHolder) {

            NewsHomeHolder newsHomeHolder = (NewsHomeHolder) holder;
            // Html.fromHtml turns markup in the title into styled text, so tags such as <b> show
            // as formatting rather than as literal text.
            newsHomeHolder.binding.tvName.setText(Html.fromHtml(data.getTitle()));
            newsHomeHolder.binding.tvName.setSelected(checked == position);

            Glide.with(context).load(data.getImage()).into(newsHomeHolder.binding.ivImage);

            newsHomeHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checked = position;
                    onClickListener.onNewsDataClick(data);
                    notifyDataSetChanged();
                }
            });
        } else {
            NewsHolder newsHolder = (NewsHolder) holder;
            newsHolder.binding.tvTitle.setText(Html.fromHtml(data.getTitle()));
            // The date string is shown exactly as supplied, with no formatting.
            newsHolder.binding.tvDate.setText(data.getDate());
            Glide.with(context).load(data.getImage()).into(newsHolder.binding.ivImage);


            newsHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checked = position;
                    onClickListener.onNewsDataClick(data);
                    notifyDataSetChanged();
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnNewsDataClickListener {
        void onNewsDataClick(NewsData newsListData);
    }


    public class NewsHomeHolder extends RecyclerView.ViewHolder {

        private final ItemOurNewsHomeBinding binding;

        public NewsHomeHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemOurNewsHomeBinding.bind(itemView);
        }
    }

    public class NewsHolder extends RecyclerView.ViewHolder {

        private final ItemOurNewsBinding binding;

        public NewsHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemOurNewsBinding.bind(itemView);
        }
    }
}
