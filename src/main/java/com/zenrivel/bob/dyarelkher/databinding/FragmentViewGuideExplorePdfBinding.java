/*
 * Binds the fragment_view_guide_explore_pdf layout, whose root is a LinearLayout, to a PDFView
 * field and an included toolbar binding. inflate inflates the layout and delegates to bind. bind
 * finds idPDFView first and toolbarHome second, wraps the toolbar and returns the holder. If a
 * child is absent, the first one missing is named in a NullPointerException.
 */
package com.zenrivel.bob.dyarelkher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.zenrivel.bob.dyarelkher.R;

public final class FragmentViewGuideExplorePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PDFView idPDFView;

  @NonNull
  public final LayoutToolbarBinding toolbarHome;

  private FragmentViewGuideExplorePdfBinding(@NonNull LinearLayout rootView,
      @NonNull PDFView idPDFView, @NonNull LayoutToolbarBinding toolbarHome) {
    this.rootView = rootView;
    this.idPDFView = idPDFView;
    this.toolbarHome = toolbarHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewGuideExplorePdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewGuideExplorePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, so the inflated root is returned; it is attached
    // by hand only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_view_guide_explore_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewGuideExplorePdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.idPDFView;
      // Fetching the PDFView only binds it. Nothing is loaded into it here.
      PDFView idPDFView = ViewBindings.findChildViewById(rootView, id);
      if (idPDFView == null) {
        break missingId;
      }

      id = R.id.toolbarHome;
      View toolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHome == null) {
        break missingId;
      }
      // The toolbar's own children are checked inside LayoutToolbarBinding.bind, which can fail
      // even though toolbarHome itself was found.
      LayoutToolbarBinding binding_toolbarHome = LayoutToolbarBinding.bind(toolbarHome);

      return new FragmentViewGuideExplorePdfBinding((LinearLayout) rootView, idPDFView,
          binding_toolbarHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
