/*
 * Binds the fast-delivery layout, a LinearLayout holding three text views for store info, delivery
 * info and a change-or-details action. inflate builds the view tree and passes it to bind. bind
 * looks up all three views in order and throws a NullPointerException at the first one that is
 * absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class LayoutFastDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvChangeOrDetails;

  @NonNull
  public final AppCompatTextView tvFastDeliveryInfo;

  @NonNull
  public final AppCompatTextView tvSelectedStoreInfo;

  private LayoutFastDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvChangeOrDetails,
      @NonNull AppCompatTextView tvFastDeliveryInfo,
      @NonNull AppCompatTextView tvSelectedStoreInfo) {
    this.rootView = rootView;
    this.tvChangeOrDetails = tvChangeOrDetails;
    this.tvFastDeliveryInfo = tvFastDeliveryInfo;
    this.tvSelectedStoreInfo = tvSelectedStoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFastDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root rather than the parent. addView then
    // attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_fast_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFastDeliveryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, and id always
    // holds the ID tried last. So if tvFastDeliveryInfo is absent, the message reports it and
    // tvSelectedStoreInfo is never searched.
    missingId: {
      id = R.id.tvChangeOrDetails;
      AppCompatTextView tvChangeOrDetails = rootView.findViewById(id);
      if (tvChangeOrDetails == null) {
        break missingId;
      }

      id = R.id.tvFastDeliveryInfo;
      AppCompatTextView tvFastDeliveryInfo = rootView.findViewById(id);
      if (tvFastDeliveryInfo == null) {
        break missingId;
      }

      id = R.id.tvSelectedStoreInfo;
      AppCompatTextView tvSelectedStoreInfo = rootView.findViewById(id);
      if (tvSelectedStoreInfo == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutFastDeliveryBinding((LinearLayout) rootView, tvChangeOrDetails, tvFastDeliveryInfo, tvSelectedStoreInfo);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
