/*
 * Wraps one inflated item_different_sizes layout: a ConstraintLayout root holding a Spinner and a
 * TextView. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by ID and either returns a binding with every field set or throws a NullPointerException
 * naming the first ID it cannot find, so callers can use the fields without null checks.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemDifferentSizesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Spinner spinnerDifferentSizes;

  @NonNull
  public final TextView textView2;

  private ItemDifferentSizesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spinnerDifferentSizes, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.spinnerDifferentSizes = spinnerDifferentSizes;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDifferentSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDifferentSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent while
    // still returning the root itself; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_different_sizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDifferentSizesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // break missing skips the return and lands on the throw, where missingId holds the last name
    // assigned; if spinnerDifferentSizes is found but textView2 is not, the message ends in
    // textView2.
    missing: {
      missingId = "spinnerDifferentSizes";
      Spinner spinnerDifferentSizes = rootView.findViewById(R.id.spinnerDifferentSizes);
      if (spinnerDifferentSizes == null) {
        break missing;
      }

      missingId = "textView2";
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missing;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; any other view type
      // throws ClassCastException here.
      return new ItemDifferentSizesBinding((ConstraintLayout) rootView, spinnerDifferentSizes,
          textView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
