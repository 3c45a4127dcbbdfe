/*
 * Binds the simple banner group item layout: a LinearLayout root with two ApTextView children and
 * an inner LinearLayout. inflate creates the view tree and hands its root to bind. bind finds each
 * child by ID, stops at the first one missing and throws with its name, or else builds the binding
 * through the private constructor.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemGroupSimpleBannerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout there, so a root of any other type fails with
   * ClassCastException before the constructor runs.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView aptAppAfterText;

  @NonNull
  public final ApTextView aptAppBeforeText;

  @NonNull
  public final LinearLayout llContainer;

  private ItemGroupSimpleBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptAppAfterText, @NonNull ApTextView aptAppBeforeText,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.aptAppAfterText = aptAppAfterText;
    this.aptAppBeforeText = aptAppBeforeText;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupSimpleBannerBinding inflate(LayoutInflater inflater) {
    // No parent means no layout params are derived for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupSimpleBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_simple_banner, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent here; the inflate call above is told not to attach, so
      // this is the only attach step.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupSimpleBannerBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "aptAppAfterText";
      ApTextView aptAppAfterText = rootView.findViewById(R.id.aptAppAfterText);
      if (aptAppAfterText == null) {
        break missingId;
      }

      missingId = "aptAppBeforeText";
      ApTextView aptAppBeforeText = rootView.findViewById(R.id.aptAppBeforeText);
      if (aptAppBeforeText == null) {
        break missingId;
      }

      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      return new ItemGroupSimpleBannerBinding((LinearLayout) rootView, aptAppAfterText,
          aptAppBeforeText, llContainer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
