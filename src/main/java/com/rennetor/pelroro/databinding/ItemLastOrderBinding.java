/*
 * Wraps the item_last_order layout, whose root is a LinearLayout, and exposes two ImageViews, a
 * nested LinearLayout, a RelativeLayout and three ApTextViews as final fields. inflate builds the
 * view tree and hands it to bind. bind can also be called on its own for a view that is already
 * inflated. All seven children are resolved once up front, so later code needs no null checks on
 * the fields.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemLastOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLastOrder;

  @NonNull
  public final LinearLayout llOrderStatusTexts;

  @NonNull
  public final RelativeLayout rlLastOrder;

  @NonNull
  public final ApTextView tvFollowCargo;

  @NonNull
  public final ApTextView tvOrderNumber;

  @NonNull
  public final ApTextView tvOrderStatus;

  /**
   * Private, so bind is the only way to get an instance, which guarantees that every argument
   * passed here was found non-null.
   */
  private ItemLastOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivLastOrder, @NonNull LinearLayout llOrderStatusTexts,
      @NonNull RelativeLayout rlLastOrder, @NonNull ApTextView tvFollowCargo,
      @NonNull ApTextView tvOrderNumber, @NonNull ApTextView tvOrderStatus) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLastOrder = ivLastOrder;
    this.llOrderStatusTexts = llOrderStatusTexts;
    this.rlLastOrder = rlLastOrder;
    this.tvFollowCargo = tvFollowCargo;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderStatus = tvOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLastOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLastOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_last_order, parent, false);
    // Adding the view here, rather than letting the inflater attach it, keeps the returned view
    // the item root instead of parent, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLastOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name in missingId.
    String missingId;
    missingId: {
      // Lookups run in field order and stop at the first miss: if both ivClose and tvOrderStatus
      // were absent, the exception names only ivClose.
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "ivLastOrder";
      ImageView ivLastOrder = (ImageView) rootView.findViewById(R.id.ivLastOrder);
      if (ivLastOrder == null) {
        break missingId;
      }

      missingId = "llOrderStatusTexts";
      LinearLayout llOrderStatusTexts =
          (LinearLayout) rootView.findViewById(R.id.llOrderStatusTexts);
      if (llOrderStatusTexts == null) {
        break missingId;
      }

      missingId = "rlLastOrder";
      RelativeLayout rlLastOrder = (RelativeLayout) rootView.findViewById(R.id.rlLastOrder);
      if (rlLastOrder == null) {
        break missingId;
      }

      missingId = "tvFollowCargo";
      ApTextView tvFollowCargo = (ApTextView) rootView.findViewById(R.id.tvFollowCargo);
      if (tvFollowCargo == null) {
        break missingId;
      }

      missingId = "tvOrderNumber";
      ApTextView tvOrderNumber = (ApTextView) rootView.findViewById(R.id.tvOrderNumber);
      if (tvOrderNumber == null) {
        break missingId;
      }

      missingId = "tvOrderStatus";
      ApTextView tvOrderStatus = (ApTextView) rootView.findViewById(R.id.tvOrderStatus);
      if (tvOrderStatus == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type fails here with
      // a ClassCastException rather than the missing-view message.
      return new ItemLastOrderBinding((LinearLayout) rootView, ivClose, ivLastOrder,
          llOrderStatusTexts, rlLastOrder, tvFollowCargo, tvOrderNumber, tvOrderStatus);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
