/*
 * Binds the barcode_product_detail_description_pager layout: a LinearLayout root with three
 * ApTextView children, each exposed as a final field. Callers either inflate through this class or
 * hand an existing view to bind. Both routes run the same ordered lookups and fail fast when an id
 * is absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class BarcodeProductDetailDescriptionPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView aptMore;

  @NonNull
  public final ApTextView aptProductDescription;

  @NonNull
  public final ApTextView aptProductDescriptionTitle;

  private BarcodeProductDetailDescriptionPagerBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptMore, @NonNull ApTextView aptProductDescription,
      @NonNull ApTextView aptProductDescriptionTitle) {
    this.rootView = rootView;
    this.aptMore = aptMore;
    this.aptProductDescription = aptProductDescription;
    this.aptProductDescriptionTitle = aptProductDescriptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarcodeProductDetailDescriptionPagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the caller must
    // supply them when adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarcodeProductDetailDescriptionPagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.barcode_product_detail_description_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarcodeProductDetailDescriptionPagerBinding bind(@NonNull View rootView) {
    String missingId;
    // The label lets any failed lookup break straight to the throw below, with missingId already
    // naming the view that was not found.
    missingId: {
      missingId = "aptMore";
      ApTextView aptMore = rootView.findViewById(R.id.aptMore);
      if (aptMore == null) {
        break missingId;
      }

      missingId = "aptProductDescription";
      ApTextView aptProductDescription = rootView.findViewById(R.id.aptProductDescription);
      if (aptProductDescription == null) {
        break missingId;
      }

      missingId = "aptProductDescriptionTitle";
      ApTextView aptProductDescriptionTitle = rootView.findViewById(R.id.aptProductDescriptionTitle);
      if (aptProductDescriptionTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A view of another type passed to bind
      // throws ClassCastException here even when all three ids resolve.
      return new BarcodeProductDetailDescriptionPagerBinding((LinearLayout) rootView, aptMore,
          aptProductDescription, aptProductDescriptionTitle);
    }
    // Only the first missing id is reported. If aptMore resolves but aptProductDescription does
    // not, the message ends in aptProductDescription and aptProductDescriptionTitle is never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
