/*
 * Lists languages in a RecyclerView with single selection: tapping a row records its position in
 * checked, tells the listener which Language was picked and rebinds every row, so only the tapped
 * row's name view is left selected. Each row shows the language's name through a view-binding
 * holder.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.ItemListCountryBinding;
import com.zenrivel.bob.dyarelkher.model.Language;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    private Context context;
    private List<Language> languageList;
    /**
     * -1 means no row is selected yet; since no position is ever -1, every row starts unselected.
     */
    int checked = -1;
    private OnLanguageClickedListener onLanguageClickedListener;

    public LanguageAdapter(Context context, OnLanguageClickedListener onLanguageClickedListener) {
        this.context = context;
        this.onLanguageClickedListener = onLanguageClickedListener;
    }

    public LanguageAdapter(Context context, List<Language> languageList, OnLanguageClickedListener onLanguageClickedListener) {
        this.context = context;
        this.languageList = languageList;
        this.onLanguageClickedListener = onLanguageClickedListener;
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LanguageHolder(LayoutInflater.from(context).inflate(R.layout.item_list_country, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        Language language = languageList.get(position);
        holder.binding.tvName.setText(language.getLangName());
        // The selected state is set on every bind, true or false, because holders are recycled and
        // would otherwise keep a previous row's state.
        holder.binding.tvName.setSelected(checked == position);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checked = position;
                onLanguageClickedListener.onLanguageClickedListener(language);
                // Rebinding all rows clears the previously selected row and marks the new one.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    public interface OnLanguageClickedListener {
        void onLanguageClickedListener(Language language);
    }

    public class LanguageHolder extends RecyclerView.ViewHolder {

        private final ItemListCountryBinding binding;

        public LanguageHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemListCountryBinding.bind(itemView);
        }
    }

}
