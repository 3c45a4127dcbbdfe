/*
 * Binds a layout with a ConstraintLayout root to one required ImageView and one required TextView.
 * Inflation runs through inflate into bind, which finds both views or throws a
 * NullPointerException naming the first absent one.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class HowDoIWearItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInstagramLittle;

  @NonNull
  public final TextView tvTakeCombine;

  private HowDoIWearItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInstagramLittle, @NonNull TextView tvTakeCombine) {
    this.rootView = rootView;
    this.ivInstagramLittle = ivInstagramLittle;
    this.tvTakeCombine = tvTakeCombine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowDoIWearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HowDoIWearItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives the layout's own ConstraintLayout root;
    // with attachToParent true, a non-null parent is required for addView.
    View root = inflater.inflate(R.layout.how_do_i_wear_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowDoIWearItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the failure message can report it.
    String missingId;
    missingId: {
      missingId = "ivInstagramLittle";
      ImageView ivInstagramLittle = rootView.findViewById(R.id.ivInstagramLittle);
      if (ivInstagramLittle == null) {
        break missingId;
      }

      // Reached only once ivInstagramLittle has been found, so a layout missing both views reports
      // ivInstagramLittle.
      missingId = "tvTakeCombine";
      TextView tvTakeCombine = rootView.findViewById(R.id.tvTakeCombine);
      if (tvTakeCombine == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new HowDoIWearItemBinding((ConstraintLayout) rootView, ivInstagramLittle,
          tvTakeCombine);
    }
    // For example, a root without tvTakeCombine throws "Missing required view with ID:
    // tvTakeCombine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
