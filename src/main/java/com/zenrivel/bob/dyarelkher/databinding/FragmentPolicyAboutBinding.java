package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

/**
 * Typed references to the views with IDs in fragment_policy_about. The layout declares its own
 * line before the toolbar include, whose child has the same id, so the lookup below finds this one
 * first.
 */
public final class FragmentPolicyAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  @NonNull
  public final TextView tvPolicyAbout;

  @NonNull
  public final TextView txtZenriVel;

  private FragmentPolicyAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull View line, @NonNull LayoutToolbarBinding toolbarHome,
      @NonNull TextView tvPolicyAbout, @NonNull TextView txtZenriVel) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.line = line;
    this.toolbarHome = toolbarHome;
    this.tvPolicyAbout = tvPolicyAbout;
    this.txtZenriVel = txtZenriVel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPolicyAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPolicyAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_policy_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPolicyAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // findChildViewById walks the root's children in order, so the line declared first in the
      // layout wins over the toolbar's line.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // toolbarHome is an <include> of layout_toolbar; its root is wrapped in a
      // LayoutToolbarBinding.
      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      id = R.id.tvPolicyAbout;
      TextView tvPolicyAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyAbout == null) {
        break missingId;
      }

      id = R.id.txtZenriVel;
      TextView txtZenriVel = ViewBindings.findChildViewById(rootView, id);
      if (txtZenriVel == null) {
        break missingId;
      }

      return new FragmentPolicyAboutBinding((ConstraintLayout) rootView, ivLogo, line,
          binding_toolbarHome, tvPolicyAbout, txtZenriVel);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
