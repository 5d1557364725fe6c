/*
 * Shows packages in a RecyclerView using one of two row layouts, chosen by the from string at
 * construction: "home" gives the home row, and any other value gives the standard row. Each row
 * shows a heading and the package title over a gradient image that getGradientBg builds from the
 * package's background colour. Its More Details button records the position, reports the
 * PackagesData to the listener and rebinds all rows. A colour that cannot be used is caught and
 * logged, so it never stops the row from binding.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.ItemPackagesBinding;
import com.zenrivel.bob.dyarelkher.databinding.ItemPackagesHomeBinding;
import com.zenrivel.bob.dyarelkher.model.packages.PackagesData;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

public class PackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<PackagesData> list;
    int checked = -1;
    String from;
    private OnPackagesDataClickListener onClickListener;


    public PackagesAdapter(Context context, String from, List<PackagesData> list, OnPackagesDataClickListener onClickListener) {
        this.context = context;
        this.from = from;
        this.list = list;
        this.onClickListener = onClickListener;
    }

    /**
     * Returns the adapter's own list, not a copy; changing it changes what the adapter shows, and
     * views update only after a notify call.
     */
    public List<PackagesData> getPackagesList() {
        return list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (from.equals("home")) {
            return new PackagesHomeHolder(LayoutInflater.from(context).inflate(R.layout.item_packages_home, parent, false));
        } else
            return new PackagesHolder(LayoutInflater.from(context).inflate(R.layout.item_packages, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        PackagesData data = list.get(position);

        if (holder instanceof PackagesHomeHolder) {

            PackagesHomeHolder packagesHolder = (PackagesHomeHolder) holder;

            // getType() is compared with equals, so only a value equal to Integer 1 picks the
            // hajj_packages heading; any other value, including 2, picks umrah_packages.
            packagesHolder.binding.tvName.setText(data.getType().equals(1) ? context.getString(R.string.hajj_packages) : context.getString(R.string.umrah_packages));

            packagesHolder.binding.tvDesc.setText(data.getTitle());

            // Color.parseColor throws on an unrecognised colour, and a null colour fails in
            // startsWith; both cases are caught here, no image is loaded and the view keeps its
            // current drawable.
            try {
                Glide.with(context).load(getGradientBg(data.getBackgroundColor())).into(packagesHolder.binding.ivGradient);

            } catch (Exception e) {
                e.printStackTrace();

            }

            packagesHolder.binding.btnMoreDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checked = position;
                    onClickListener.onPackagesDataClick(data);
                    notifyDataSetChanged();
                }
            });
            // Adds PushDownAnim's press animation to the button; this runs on every bind, so
            // recycled holders apply it again.
            PushDownAnim.setPushDownAnimTo(packagesHolder.binding.btnMoreDetails);

        } else {

            PackagesHolder packagesHolder = (PackagesHolder) holder;

            // The heading is the packages_1 string, a space and the package type; for example, a
            // type of "Gold" gives that string followed by " Gold".
            packagesHolder.binding.tvName.setText(context.getString(R.string.packages_1) + " " + data.getPackageType());

            packagesHolder.binding.tvDesc.setText(data.getTitle());

            try {
                Glide.with(context).load(getGradientBg(data.getBackgroundColor())).into(packagesHolder.binding.ivGradient);

            } catch (Exception e) {
                e.printStackTrace();

            }
            packagesHolder.binding.btnMoreDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checked = position;
                    onClickListener.onPackagesDataClick(data);
                    notifyDataSetChanged();
                }
            });

            PushDownAnim.setPushDownAnimTo(packagesHolder.binding.btnMoreDetails);
        }
    }

    // Top-to-bottom gradient from the package colour (with or without a leading '#') to white
    private GradientDrawable getGradientBg(String backgroundColor) {
        GradientDrawable drawable;
        // Example: "1A7F5A" is parsed as "#1A7F5A". A name such as "red" becomes "#red", which
        // parseColor rejects, so only hex values work without a leading '#'.
        if (backgroundColor.startsWith("#")) {
            drawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor(backgroundColor), context.getColor(R.color.white)});
        } else {
            drawable = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor
                            ("#" + backgroundColor), context.getColor(R.color.white)
                    });
        }
        // A linear type with a zero corner radius gives a plain rectangular fill that Glide draws
        // into ivGradient.
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        drawable.setCornerRadius(0f);
        return drawable;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnPackagesDataClickListener {
        void onPackagesDataClick(PackagesData packagesData);
    }


    public class PackagesHomeHolder extends RecyclerView.ViewHolder {

        private final ItemPackagesHomeBinding binding;

        public PackagesHomeHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPackagesHomeBinding.bind(itemView);
        }
    }

    public class PackagesHolder extends RecyclerView.ViewHolder {

        private final ItemPackagesBinding binding;

        public PackagesHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemPackagesBinding.bind(itemView);
        }
    }


}
