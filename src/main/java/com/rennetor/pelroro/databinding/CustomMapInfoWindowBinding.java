/*
 * Binds the custom_map_info_window layout, a LinearLayout root holding a RelativeLayout and three
 * ApTextViews for store name, address and detail. inflate loads the layout and hands it to bind,
 * which checks the four ids in a fixed order and returns a binding only when all of them resolve.
 * Each field is final, and getRoot returns the same root view that bind received.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class CustomMapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlStoreDetail;

  @NonNull
  public final ApTextView storeAddress;

  @NonNull
  public final ApTextView storeDetail;

  @NonNull
  public final ApTextView storeName;

  private CustomMapInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlStoreDetail, @NonNull ApTextView storeAddress,
      @NonNull ApTextView storeDetail, @NonNull ApTextView storeName) {
    this.rootView = rootView;
    this.rlStoreDetail = rlStoreDetail;
    this.storeAddress = storeAddress;
    this.storeDetail = storeDetail;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The inflated tree comes back detached unless
    // attachToParent adds it below.
    View root = inflater.inflate(R.layout.custom_map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMapInfoWindowBinding bind(@NonNull View rootView) {
    String missingId;
    // The checks run rlStoreDetail, storeAddress, storeDetail, storeName. missingId is reassigned
    // before each one, so the throw reports the first that is null.
    missingId: {
      missingId = "rlStoreDetail";
      RelativeLayout rlStoreDetail = rootView.findViewById(R.id.rlStoreDetail);
      if (rlStoreDetail == null) {
        break missingId;
      }

      missingId = "storeAddress";
      ApTextView storeAddress = rootView.findViewById(R.id.storeAddress);
      if (storeAddress == null) {
        break missingId;
      }

      missingId = "storeDetail";
      ApTextView storeDetail = rootView.findViewById(R.id.storeDetail);
      if (storeDetail == null) {
        break missingId;
      }

      missingId = "storeName";
      ApTextView storeName = rootView.findViewById(R.id.storeName);
      if (storeName == null) {
        break missingId;
      }

      return new CustomMapInfoWindowBinding((LinearLayout) rootView, rlStoreDetail, storeAddress,
          storeDetail, storeName);
    }
    // For example, a root with no storeName reaches here with missingId "storeName" after the
    // other three lookups have passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
