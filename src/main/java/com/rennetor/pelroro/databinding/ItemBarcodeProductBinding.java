/*
 * Binds the item_barcode_product layout: a LinearLayout root with two ApTextView children, an
 * ImageView and three nested LinearLayout containers. Both inflate overloads pass their result
 * through bind. bind checks the six IDs in order and either builds the binding or throws a
 * NullPointerException naming the first ID not found.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemBarcodeProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView aptProductName;

  @NonNull
  public final ApTextView aptProductPrice;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * llImageContainer, llProductContainer and llProductInfoContainer are children found by ID, not
   * the root; getRoot returns a separate LinearLayout.
   */
  @NonNull
  public final LinearLayout llImageContainer;

  @NonNull
  public final LinearLayout llProductContainer;

  @NonNull
  public final LinearLayout llProductInfoContainer;

  /**
   * Private; bind is the only caller and supplies views it has already checked for null.
   */
  private ItemBarcodeProductBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptProductName, @NonNull ApTextView aptProductPrice,
      @NonNull ImageView ivProductImage, @NonNull LinearLayout llImageContainer,
      @NonNull LinearLayout llProductContainer, @NonNull LinearLayout llProductInfoContainer) {
    this.rootView = rootView;
    this.aptProductName = aptProductName;
    this.aptProductPrice = aptProductPrice;
    this.ivProductImage = ivProductImage;
    this.llImageContainer = llImageContainer;
    this.llProductContainer = llProductContainer;
    this.llProductInfoContainer = llProductInfoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarcodeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBarcodeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the item's root, which bind needs to search and
    // cast; attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_barcode_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBarcodeProductBinding bind(@NonNull View rootView) {
    String missingId;
    // If ivProductImage is absent, the two ApTextView lookups succeed, missingId is set to
    // "ivProductImage", and the break leaves the three container lookups unrun.
    missingId: {
      missingId = "aptProductName";
      ApTextView aptProductName = rootView.findViewById(R.id.aptProductName);
      if (aptProductName == null) {
        break missingId;
      }

      missingId = "aptProductPrice";
      ApTextView aptProductPrice = rootView.findViewById(R.id.aptProductPrice);
      if (aptProductPrice == null) {
        break missingId;
      }

      missingId = "ivProductImage";
      ImageView ivProductImage = rootView.findViewById(R.id.ivProductImage);
      if (ivProductImage == null) {
        break missingId;
      }

      missingId = "llImageContainer";
      LinearLayout llImageContainer = rootView.findViewById(R.id.llImageContainer);
      if (llImageContainer == null) {
        break missingId;
      }

      missingId = "llProductContainer";
      LinearLayout llProductContainer = rootView.findViewById(R.id.llProductContainer);
      if (llProductContainer == null) {
        break missingId;
      }

      missingId = "llProductInfoContainer";
      LinearLayout llProductInfoContainer = rootView.findViewById(R.id.llProductInfoContainer);
      if (llProductInfoContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ItemBarcodeProductBinding((LinearLayout) rootView, aptProductName, aptProductPrice,
          ivProductImage, llImageContainer, llProductContainer, llProductInfoContainer);
    }
    // Reached only through a break, carrying the name of the failed lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
