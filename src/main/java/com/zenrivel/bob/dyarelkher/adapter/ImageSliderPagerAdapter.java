/*
 * Supplies the pages of a ViewPager banner: each page is a freshly inflated banner layout whose
 * image comes from the list element at that position, loaded with Glide. The page view itself is
 * the key object returned to the pager, so isViewFromObject is an identity check and destroyItem
 * simply removes that view. Clicks on advertisement pages go to an optional
 * OnSliderBannerClickListener set through setOnItemCallback.
 */
package com.zenrivel.bob.dyarelkher.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.model.ads.Advertisements;

import java.util.List;

/**
 * Pager adapter for a banner slider. Elements may be Advertisements or String image URLs. A page
 * of any other element type is added to the container with no image loaded and no click listener.
 */
public class ImageSliderPagerAdapter<E> extends PagerAdapter {
    private Context context;
    private LayoutInflater layoutInflater;


    /**
     * Read when a page is clicked, not when it is created, so a listener set after pages already
     * exist still receives clicks; while it is null, clicks are ignored.
     */
    OnSliderBannerClickListener onItemCallback;

    public void setOnItemCallback(OnSliderBannerClickListener onItemCallback) {
        this.onItemCallback = onItemCallback;
    }
int type;
    List<E> imagesList;

    public ImageSliderPagerAdapter(Context context, List<E> imagesList) {
        this.context = context;

        this.imagesList = imagesList;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getCount() {
        return imagesList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the view is attached to the pager container only by the
        // addView call below.
        View view = layoutInflater.inflate(R.layout.custom_layout_banner, null);
        ImageView sliderImage = view.findViewById(R.id.imageView);


        if (!imagesList.isEmpty()) {
            if (imagesList.get(position) instanceof Advertisements) {

                Advertisements advertisements = (Advertisements) imagesList.get(position);

                Glide.with(context).load(advertisements.getImage())
                        .into(sliderImage);
                Log.e("aba", "instantiateItem:sliderImage sliderImage.getId= " + advertisements.getId());

                // The lambda captures position and reads the list again at click time, then passes
                // the advertisement, its position and the tapped image view.
                sliderImage.setOnClickListener(v -> {

                    if (onItemCallback != null)
                        onItemCallback.onSliderBannerClick((Advertisements) imagesList.get(position), position, v);
                });


            } else if (imagesList.get(position) instanceof String) {
                Glide.with(context).load((String) imagesList.get(position))
                        .into(sliderImage);
                // An empty listener makes string pages clickable, but a tap on them does nothing.
                sliderImage.setOnClickListener(v -> {
                });


            }

            container.addView(view, 0);
        }
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    public interface OnSliderBannerClickListener {
        void onSliderBannerClick(Advertisements slider, int position, View view);
    }
}
