/*
 * Holds the home screen's views under a LinearLayout root: the banner ViewPager and its dot
 * container, the notification icon, the RecyclerViews and the SwipeRefreshLayout. The inflate
 * overloads inflate fragment_home detached, optionally add it to a parent, and call bind. bind
 * searches the nine ids one after another under the root and casts the root to LinearLayout. It
 * throws NullPointerException naming the first id it cannot find, so a binding exists only when
 * every view was present.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenrivel.bob.dyarelkher.R;

/**
 * Binds fragment_home: the banner pager with its dots, the five home lists and the refresh layout
 * around them.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast makes a root that is not a LinearLayout fail with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the androidx ViewPager, so a view of another class under this id fails the
   * implicit cast in bind with ClassCastException.
   */
  @NonNull
  public final ViewPager imageSliderViewPage;

  @NonNull
  public final ImageView ivNotification;

  /**
   * The RecyclerView fields share one type, so only their ids tell them apart; bind assigns each
   * one from its own id.
   */
  @NonNull
  public final RecyclerView recyclerViewExplore;

  @NonNull
  public final RecyclerView recyclerViewOurNews;

  @NonNull
  public final RecyclerView recyclerViewPackages;

  @NonNull
  public final RecyclerView recyclerViewResort;

  @NonNull
  public final RecyclerView recyclerViewSchedule;

  /**
   * Holds one dot ImageView per banner, added by HomeFragment.
   */
  @NonNull
  public final LinearLayout sliderDots;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private. bind passes the five RecyclerViews in the order declared here; because they share a
   * type, a swapped argument would compile but cross the fields.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager imageSliderViewPage, @NonNull ImageView ivNotification,
      @NonNull RecyclerView recyclerViewExplore, @NonNull RecyclerView recyclerViewOurNews,
      @NonNull RecyclerView recyclerViewPackages, @NonNull RecyclerView recyclerViewResort,
      @NonNull RecyclerView recyclerViewSchedule, @NonNull LinearLayout sliderDots,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.imageSliderViewPage = imageSliderViewPage;
    this.ivNotification = ivNotification;
    this.recyclerViewExplore = recyclerViewExplore;
    this.recyclerViewOurNews = recyclerViewOurNews;
    this.recyclerViewPackages = recyclerViewPackages;
    this.recyclerViewResort = recyclerViewResort;
    this.recyclerViewSchedule = recyclerViewSchedule;
    this.sliderDots = sliderDots;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflate: no parent, and no layout params from a container.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the failure path reads the id of the lookup that broke
    // out.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent id.
      id = R.id.imageSliderViewPage;
      ViewPager imageSliderViewPage = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderViewPage == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.recyclerViewExplore;
      RecyclerView recyclerViewExplore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExplore == null) {
        break missingId;
      }

      id = R.id.recyclerViewOurNews;
      RecyclerView recyclerViewOurNews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOurNews == null) {
        break missingId;
      }

      id = R.id.recyclerViewPackages;
      RecyclerView recyclerViewPackages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPackages == null) {
        break missingId;
      }

      id = R.id.recyclerViewResort;
      RecyclerView recyclerViewResort = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResort == null) {
        break missingId;
      }

      id = R.id.recyclerViewSchedule;
      RecyclerView recyclerViewSchedule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSchedule == null) {
        break missingId;
      }

      id = R.id.sliderDots;
      LinearLayout sliderDots = ViewBindings.findChildViewById(rootView, id);
      if (sliderDots == null) {
        break missingId;
      }

      // swipeRefresh is searched last, so a layout missing both it and an earlier view reports the
      // earlier one.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new FragmentHomeBinding((LinearLayout) rootView, imageSliderViewPage, ivNotification,
          recyclerViewExplore, recyclerViewOurNews, recyclerViewPackages, recyclerViewResort,
          recyclerViewSchedule, sliderDots, swipeRefresh);
    }
    // Reached only through a break; id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout lacks recyclerViewPackages, the lookups stop after
    // recyclerViewOurNews and the message ends with id/recyclerViewPackages.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
