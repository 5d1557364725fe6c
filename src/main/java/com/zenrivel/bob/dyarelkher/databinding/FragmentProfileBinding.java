/*
 * Wraps the inflated fragment_profile tree in an object with final, typed references to fifteen
 * views: a card, a circular image, a LinearLayout container, two plain View fields, the
 * swipe-refresh container and nine text views, plus a binding for the included toolbar. Both
 * inflate methods create the tree and end in bind. bind looks up all sixteen ids in field order
 * and either returns a binding with every field set or throws for the first id it cannot find.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed references to the views with IDs in fragment_profile. Everything below the toolbar lives
 * inside swipeRefresh; the lookups are recursive.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout; bind casts the view it is given to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardUserProfile;

  @NonNull
  public final LinearLayout containerLanguage;

  @NonNull
  public final CircleImageView ivUserProfile;

  /**
   * lineNotification and lineReservation are typed as plain View, so only View methods apply to
   * them without a cast.
   */
  @NonNull
  public final View lineNotification;

  @NonNull
  public final View lineReservation;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding rather than a view, built in bind from the view found under R.id.toolbarHome.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  @NonNull
  public final TextView tvAboutApp;

  @NonNull
  public final TextView tvCallUs;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvLanguageName;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvReservations;

  @NonNull
  public final TextView tvUserName;

  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull CardView cardUserProfile,
      @NonNull LinearLayout containerLanguage, @NonNull CircleImageView ivUserProfile,
      @NonNull View lineNotification, @NonNull View lineReservation,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LayoutToolbarBinding toolbarHome,
      @NonNull TextView tvAboutApp, @NonNull TextView tvCallUs, @NonNull TextView tvEdit,
      @NonNull TextView tvLanguageName, @NonNull TextView tvLogout,
      @NonNull TextView tvNotification, @NonNull TextView tvPolicy,
      @NonNull TextView tvReservations, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardUserProfile = cardUserProfile;
    this.containerLanguage = containerLanguage;
    this.ivUserProfile = ivUserProfile;
    this.lineNotification = lineNotification;
    this.lineReservation = lineReservation;
    this.swipeRefresh = swipeRefresh;
    this.toolbarHome = toolbarHome;
    this.tvAboutApp = tvAboutApp;
    this.tvCallUs = tvCallUs;
    this.tvEdit = tvEdit;
    this.tvLanguageName = tvLanguageName;
    this.tvLogout = tvLogout;
    this.tvNotification = tvNotification;
    this.tvPolicy = tvPolicy;
    this.tvReservations = tvReservations;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached; attaching does not change which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it on the first absent view, for
    // example R.id.tvEdit if the card, container, image, both lines, swipeRefresh, toolbar,
    // tvAboutApp and tvCallUs were all found.
    int id;
    missingId: {
      id = R.id.cardUserProfile;
      // Searches beneath the root, not the root itself, so an id placed on the root LinearLayout
      // would count as missing.
      CardView cardUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardUserProfile == null) {
        break missingId;
      }

      id = R.id.containerLanguage;
      LinearLayout containerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (containerLanguage == null) {
        break missingId;
      }

      id = R.id.ivUserProfile;
      // The generic result is assigned to CircleImageView; a view of another type under this id
      // throws ClassCastException here rather than breaking.
      CircleImageView ivUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivUserProfile == null) {
        break missingId;
      }

      id = R.id.lineNotification;
      View lineNotification = ViewBindings.findChildViewById(rootView, id);
      if (lineNotification == null) {
        break missingId;
      }

      id = R.id.lineReservation;
      View lineReservation = ViewBindings.findChildViewById(rootView, id);
      if (lineReservation == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // toolbarHome is an <include> of layout_toolbar; its root is wrapped in a
      // LayoutToolbarBinding.
      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      // Anything LayoutToolbarBinding.bind throws passes straight out of this method, since
      // nothing here catches it.
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      id = R.id.tvAboutApp;
      TextView tvAboutApp = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutApp == null) {
        break missingId;
      }

      id = R.id.tvCallUs;
      TextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvLanguageName;
      TextView tvLanguageName = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageName == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvReservations;
      TextView tvReservations = ViewBindings.findChildViewById(rootView, id);
      if (tvReservations == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The LinearLayout cast comes after all sixteen lookups, so a root of another type gives
      // ClassCastException, not the missing-view message.
      return new FragmentProfileBinding((LinearLayout) rootView, cardUserProfile, containerLanguage,
          ivUserProfile, lineNotification, lineReservation, swipeRefresh, binding_toolbarHome,
          tvAboutApp, tvCallUs, tvEdit, tvLanguageName, tvLogout, tvNotification, tvPolicy,
          tvReservations, tvUserName);
    }
    // Reached only through a break; id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full package:id/name string, so the message names the id the
    // layout must carry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
