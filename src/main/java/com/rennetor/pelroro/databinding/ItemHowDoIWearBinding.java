/*
 * Binds an item layout whose ConstraintLayout root holds a RecyclerView and a TextView. The
 * inflate overloads build the tree and pass its root to bind. bind resolves the RecyclerView first
 * and the TextView second, throwing with the first missing name or building the binding through
 * the private constructor.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemHowDoIWearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This class sets no adapter or layout manager on it; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rvInstagramImages;

  @NonNull
  public final TextView textView;

  private ItemHowDoIWearBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvInstagramImages, @NonNull TextView textView) {
    this.rootView = rootView;
    this.rvInstagramImages = rvInstagramImages;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowDoIWearBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root without container-derived layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowDoIWearBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_how_do_i_wear, parent, false);
    // addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowDoIWearBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "rvInstagramImages";
      RecyclerView rvInstagramImages = rootView.findViewById(R.id.rvInstagramImages);
      if (rvInstagramImages == null) {
        break missingId;
      }

      missingId = "textView";
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a ConstraintLayout.
      return new ItemHowDoIWearBinding((ConstraintLayout) rootView, rvInstagramImages, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
