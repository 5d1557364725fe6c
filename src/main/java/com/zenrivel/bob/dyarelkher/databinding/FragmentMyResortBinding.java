/*
 * Binds the my resort tab page, which uses the same four ids as the my packages page: two lists
 * and their titles under a scrolling root. inflate expands the layout and hands its root to bind.
 * bind looks up the four views and either returns a binding holding all of them or throws
 * NullPointerException with the first missing id.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

/**
 * Typed handles for fragment_my_resort, a tab page with two titled lists of reserved chalets.
 */
public final class FragmentMyResortBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Neither list gets an adapter or layout manager here; both are configured by whatever code
   * holds the binding.
   */
  @NonNull
  public final RecyclerView recyclerViewFirst;

  @NonNull
  public final RecyclerView recyclerViewSecond;

  @NonNull
  public final TextView tvFirstTitle;

  @NonNull
  public final TextView tvSecondTitle;

  private FragmentMyResortBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewFirst, @NonNull RecyclerView recyclerViewSecond,
      @NonNull TextView tvFirstTitle, @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.recyclerViewFirst = recyclerViewFirst;
    this.recyclerViewSecond = recyclerViewSecond;
    this.tvFirstTitle = tvFirstTitle;
    this.tvSecondTitle = tvSecondTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyResortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyResortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_resort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, addView happens first, so a failing bind leaves the root attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyResortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The first lookup that returns null ends the block, so later views are not even looked up.
      id = R.id.recyclerViewFirst;
      RecyclerView recyclerViewFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFirst == null) {
        break missingId;
      }

      id = R.id.recyclerViewSecond;
      RecyclerView recyclerViewSecond = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSecond == null) {
        break missingId;
      }

      id = R.id.tvFirstTitle;
      TextView tvFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // The root of fragment_my_resort must be a NestedScrollView, else ClassCastException.
      return new FragmentMyResortBinding((NestedScrollView) rootView, recyclerViewFirst,
          recyclerViewSecond, tvFirstTitle, tvSecondTitle);
    }
    // Example: with both lists present but tvFirstTitle absent, the block breaks at the third
    // lookup and the message names tvFirstTitle, even if tvSecondTitle is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
