/*
 * Holds typed references to the views of the bank transfer layout, so callers need no repeated ID
 * lookups or casts. Both inflate overloads funnel into bind. bind checks each required ID in a
 * fixed order and either builds the binding through the private constructor or throws, naming the
 * first absent view. The toolbar is kept as a nested LayoutToolbarBinding built from the included
 * view, not as a raw View. Instances hold no state beyond these final references, which are fixed
 * once constructed.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Creation goes only through bind because the constructor is private; every public field is final
 * and non-null once an instance exists.
 */
public final class FragmentBankTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final LinearLayout containerAttachBankTransfer;

  @NonNull
  public final LinearLayout containerBank;

  @NonNull
  public final LinearLayout containerBankIban;

  @NonNull
  public final LinearLayout containerBankNumber;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivImageAttached;

  @NonNull
  public final CircleImageView ivUserImage;

  /**
   * Nested binding for the included toolbar layout; its own fields reach the toolbar's inner
   * views.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  @NonNull
  public final TextView tvAttachImage;

  @NonNull
  public final TextView tvBankIban;

  @NonNull
  public final TextView tvBankIbanCopy;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvBankNumberCopy;

  @NonNull
  public final TextView tvShowAvailableBank;

  /**
   * Only stores its arguments; the null checks all happen in bind, its sole caller, before this
   * runs.
   */
  private FragmentBankTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull LinearLayout containerAttachBankTransfer,
      @NonNull LinearLayout containerBank, @NonNull LinearLayout containerBankIban,
      @NonNull LinearLayout containerBankNumber, @NonNull ImageView ivAttach,
      @NonNull ImageView ivImageAttached, @NonNull CircleImageView ivUserImage,
      @NonNull LayoutToolbarBinding toolbarHome, @NonNull TextView tvAttachImage,
      @NonNull TextView tvBankIban, @NonNull TextView tvBankIbanCopy, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNumber, @NonNull TextView tvBankNumberCopy,
      @NonNull TextView tvShowAvailableBank) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.containerAttachBankTransfer = containerAttachBankTransfer;
    this.containerBank = containerBank;
    this.containerBankIban = containerBankIban;
    this.containerBankNumber = containerBankNumber;
    this.ivAttach = ivAttach;
    this.ivImageAttached = ivImageAttached;
    this.ivUserImage = ivUserImage;
    this.toolbarHome = toolbarHome;
    this.tvAttachImage = tvAttachImage;
    this.tvBankIban = tvBankIban;
    this.tvBankIbanCopy = tvBankIbanCopy;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvBankNumberCopy = tvBankNumberCopy;
    this.tvShowAvailableBank = tvShowAvailableBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root-level layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflated root is returned rather than
    // parent; parent only supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_bank_transfer, parent, false);
    // A true flag requires a non-null parent, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankTransferBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its ID in "id" for the error.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when the ID is absent. The result is assigned to the declared type, so a view of an
      // incompatible class throws ClassCastException here rather than breaking out.
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.containerAttachBankTransfer;
      LinearLayout containerAttachBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (containerAttachBankTransfer == null) {
        break missingId;
      }

      id = R.id.containerBank;
      LinearLayout containerBank = ViewBindings.findChildViewById(rootView, id);
      if (containerBank == null) {
        break missingId;
      }

      id = R.id.containerBankIban;
      LinearLayout containerBankIban = ViewBindings.findChildViewById(rootView, id);
      if (containerBankIban == null) {
        break missingId;
      }

      id = R.id.containerBankNumber;
      LinearLayout containerBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (containerBankNumber == null) {
        break missingId;
      }

      id = R.id.ivAttach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.ivImageAttached;
      ImageView ivImageAttached = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAttached == null) {
        break missingId;
      }

      id = R.id.ivUserImage;
      CircleImageView ivUserImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImage == null) {
        break missingId;
      }

      id = R.id.toolbarHome;
      // Looked up as a plain View because only the nested binding needs its type.
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the toolbar view, so it runs only after the
      // toolbar itself was found.
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      id = R.id.tvAttachImage;
      TextView tvAttachImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachImage == null) {
        break missingId;
      }

      // Checks run in declaration order. If tvBankIban and tvBankName were both missing, id would
      // still hold R.id.tvBankIban when the block is left, and only that name is reported.
      id = R.id.tvBankIban;
      TextView tvBankIban = ViewBindings.findChildViewById(rootView, id);
      if (tvBankIban == null) {
        break missingId;
      }

      id = R.id.tvBankIbanCopy;
      TextView tvBankIbanCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvBankIbanCopy == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNumber;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tvBankNumberCopy;
      TextView tvBankNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumberCopy == null) {
        break missingId;
      }

      id = R.id.tvShowAvailableBank;
      TextView tvShowAvailableBank = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAvailableBank == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the cast throws ClassCastException if rootView is
      // not a ConstraintLayout.
      return new FragmentBankTransferBinding((ConstraintLayout) rootView, btnConfirm,
          containerAttachBankTransfer, containerBank, containerBankIban, containerBankNumber,
          ivAttach, ivImageAttached, ivUserImage, binding_toolbarHome, tvAttachImage, tvBankIban,
          tvBankIbanCopy, tvBankName, tvBankNumber, tvBankNumberCopy, tvShowAvailableBank);
    }
    // The error uses the full resource name rather than the raw integer, e.g.
    // "com.zenrivel.bob.dyarelkher:id/tvBankIban", so the entry can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so callers of inflate and bind
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
