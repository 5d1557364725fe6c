/*
 * Binds one item_package_level card and exposes its CardView root, a more-details button, a round
 * image from the circleimageview library, and description and name texts. inflate creates the card
 * without attaching it, attaches it when asked, and passes the root to bind. bind finds the four
 * children in a fixed order and builds the binding only if every lookup succeeds. Each field is
 * final and set once in the private constructor, so the binding refers to one view tree for its
 * whole life.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrivel.bob.dyarelkher.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds one program row of the package level list.
 */
public final class ItemPackageLevelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnMoreDetails;

  @NonNull
  public final CircleImageView ivCircleImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  private ItemPackageLevelBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnMoreDetails, @NonNull CircleImageView ivCircleImage,
      @NonNull TextView tvDesc, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnMoreDetails = btnMoreDetails;
    this.ivCircleImage = ivCircleImage;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPackageLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPackageLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_package_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPackageLevelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run btnMoreDetails, ivCircleImage, tvDesc, tvName, and id is overwritten
      // before each one, so after a break it holds the first failure. For example, if the button
      // and image are present but tvDesc is not, the exception names tvDesc and tvName is never
      // searched.
      id = R.id.btnMoreDetails;
      AppCompatButton btnMoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreDetails == null) {
        break missingId;
      }

      id = R.id.ivCircleImage;
      // The result is assigned to CircleImageView, so a view of another class under this id makes
      // this line throw ClassCastException instead of breaking out.
      CircleImageView ivCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleImage == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast needs the layout's root to be a CardView.
      return new ItemPackageLevelBinding((CardView) rootView, btnMoreDetails, ivCircleImage, tvDesc,
          tvName);
    }
    // Reached only through a break; id holds the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
