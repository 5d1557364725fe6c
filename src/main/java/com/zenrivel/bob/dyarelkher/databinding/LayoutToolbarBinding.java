/*
 * Wraps an inflated layout_toolbar layout. The inflate overloads inflate it and delegate to bind,
 * which looks up five required child views and passes them to a private constructor.
 * containerToolbar is not looked up: it is the root itself, so it and getRoot return the same
 * LinearLayout. A missing child id ends in a NullPointerException that names it.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout containerToolbar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View line;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitleToolbar;

  private LayoutToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerToolbar, @NonNull ImageView ivBack, @NonNull ImageView ivShare,
      @NonNull View line, @NonNull Toolbar toolbar, @NonNull TextView tvTitleToolbar) {
    this.rootView = rootView;
    this.containerToolbar = containerToolbar;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.line = line;
    this.toolbar = toolbar;
    this.tvTitleToolbar = tvTitleToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done separately below. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting the root instead of searching by id means the layout needs no separate container
      // id. A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout containerToolbar = (LinearLayout) rootView;

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Typed as plain View, so any kind of view carrying this id satisfies the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The found view must be an androidx appcompat Toolbar for this assignment to hold.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitleToolbar;
      TextView tvTitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleToolbar == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((LinearLayout) rootView, containerToolbar, ivBack, ivShare,
          line, toolbar, tvTitleToolbar);
    }
    // id still holds the first of the five lookups that failed, resolved to its package:id/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
