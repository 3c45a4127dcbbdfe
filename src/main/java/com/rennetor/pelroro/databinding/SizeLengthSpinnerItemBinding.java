/*
 * Wraps the size_length_spinner_item layout, a LinearLayout holding two TextViews, in an object
 * with typed fields. The inflate overloads produce the tree and call bind, which finds tvLength
 * and then tvSize by ID. It returns the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first one that is missing.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class SizeLengthSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvSize;

  private SizeLengthSpinnerItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLength,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvLength = tvLength;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeLengthSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it carries no container layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeLengthSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the LinearLayout; the manual addView that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.size_length_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeLengthSpinnerItemBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "tvLength";
      TextView tvLength = (TextView) rootView.findViewById(R.id.tvLength);
      if (tvLength == null) {
        break missingId;
      }

      missingId = "tvSize";
      TextView tvSize = (TextView) rootView.findViewById(R.id.tvSize);
      if (tvSize == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new SizeLengthSpinnerItemBinding((LinearLayout) rootView, tvLength, tvSize);
    }
    // missingId is "tvLength" or "tvSize", whichever lookup returned null first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
