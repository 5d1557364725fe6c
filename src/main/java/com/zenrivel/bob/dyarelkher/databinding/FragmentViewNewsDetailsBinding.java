/*
 * Binds the fragment_view_news_details layout to a RecyclerView, an included toolbar and three
 * TextViews under a LinearLayout root. Both inflate overloads end in bind, which is also callable
 * on a root inflated elsewhere. bind checks the children in the order recyclerView, toolbarHome,
 * tvDate, tvDesc, tvTitle, wraps the toolbar in its own binding and builds the holder only once
 * every child is found. The first child that is missing is reported by resource name in a
 * NullPointerException, and lookups after it are skipped.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

public final class FragmentViewNewsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvDate, tvDesc and tvTitle share a type, so the call in bind must pass them in this same
   * order. A swap would compile but wire the wrong views.
   */
  private FragmentViewNewsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LayoutToolbarBinding toolbarHome,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbarHome = toolbarHome;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the root itself is returned; parent only shapes its
    // layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.fragment_view_news_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewNewsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      // The order matters for error reporting. If both tvDate and tvTitle are absent, only tvDate
      // is named, because the break fires before tvTitle is looked up.
      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new FragmentViewNewsDetailsBinding((LinearLayout) rootView, recyclerView,
          binding_toolbarHome, tvDate, tvDesc, tvTitle);
    }
    // id holds the failing lookup's value. A missing tvDesc, for example, gives a message ending
    // in a name of the form package:id/tvDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
