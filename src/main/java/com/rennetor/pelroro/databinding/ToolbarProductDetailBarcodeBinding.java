/*
 * Binds the product-detail barcode toolbar layout, a Toolbar root with a close ImageView, checked
 * once in bind.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ToolbarProductDetailBarcodeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivClose;

  private ToolbarProductDetailBarcodeBinding(@NonNull Toolbar rootView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProductDetailBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductDetailBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here. The attach below needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.toolbar_product_detail_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductDetailBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, any break means ivClose was not found, and id still holds its ID.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast to Toolbar, so another root type throws ClassCastException.
      return new ToolbarProductDetailBarcodeBinding((Toolbar) rootView, ivClose);
    }
    // getResourceName makes the message read with a name such as com.rennetor.pelroro:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
