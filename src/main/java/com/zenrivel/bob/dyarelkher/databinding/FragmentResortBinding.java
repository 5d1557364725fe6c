package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenrivel.bob.dyarelkher.R;

/**
 * Typed handles for fragment_resort: the banner pager, its dots row and the resort list.
 */
public final class FragmentResortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager imageSliderViewPage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  private FragmentResortBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager imageSliderViewPage, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout sliderDots, @NonNull LayoutToolbarBinding toolbarHome) {
    this.rootView = rootView;
    this.imageSliderViewPage = imageSliderViewPage;
    this.recyclerView = recyclerView;
    this.sliderDots = sliderDots;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_resort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.imageSliderViewPage;
      ViewPager imageSliderViewPage = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderViewPage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sliderDots;
      LinearLayout sliderDots = ViewBindings.findChildViewById(rootView, id);
      if (sliderDots == null) {
        break missingId;
      }

      // The included toolbar is found as a View, then bound by its own binding.
      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      // The root of fragment_resort must be a LinearLayout, else ClassCastException.
      return new FragmentResortBinding((LinearLayout) rootView, imageSliderViewPage, recyclerView,
          sliderDots, binding_toolbarHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
