/*
 * Binds the previous-order row layout to typed fields: five TextView labels, an ImageView and two
 * LinearLayout containers under a LinearLayout root. Both inflate overloads finish in bind, which
 * resolves the eight IDs in declaration order and constructs the binding only when all of them are
 * found. The first absent ID stops the lookups and becomes the message of a NullPointerException,
 * so the later views are never searched. Callers reach the views through the public final fields.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemPreviousOrderBinding implements ViewBinding {
  /**
   * This is the view bind searched from, and getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aptOrderCancel;

  @NonNull
  public final TextView aptPreviousOrderDate;

  @NonNull
  public final TextView aptPreviousOrderNumber;

  @NonNull
  public final TextView aptPreviousOrderPrice;

  @NonNull
  public final TextView aptPreviousOrderStatue;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final LinearLayout llDeliveryTracking;

  @NonNull
  public final LinearLayout llOrderCancel;

  private ItemPreviousOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aptOrderCancel, @NonNull TextView aptPreviousOrderDate,
      @NonNull TextView aptPreviousOrderNumber, @NonNull TextView aptPreviousOrderPrice,
      @NonNull TextView aptPreviousOrderStatue, @NonNull ImageView ivOrder,
      @NonNull LinearLayout llDeliveryTracking, @NonNull LinearLayout llOrderCancel) {
    this.rootView = rootView;
    this.aptOrderCancel = aptOrderCancel;
    this.aptPreviousOrderDate = aptPreviousOrderDate;
    this.aptPreviousOrderNumber = aptPreviousOrderNumber;
    this.aptPreviousOrderPrice = aptPreviousOrderPrice;
    this.aptPreviousOrderStatue = aptPreviousOrderStatue;
    this.ivOrder = ivOrder;
    this.llDeliveryTracking = llDeliveryTracking;
    this.llOrderCancel = llOrderCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-based layout params without
    // adding it. The addView below then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_previous_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousOrderBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is updated before each lookup, so the thrown message always names the view that
    // failed. If ivOrder is the first null result, six lookups ran and the text ends in ivOrder.
    missingId: {
      missingId = "aptOrderCancel";
      // Each lookup is cast to its declared type, so a view with the right ID but an incompatible
      // type raises ClassCastException rather than the missing-ID error.
      TextView aptOrderCancel = (TextView) rootView.findViewById(R.id.aptOrderCancel);
      if (aptOrderCancel == null) {
        break missingId;
      }

      missingId = "aptPreviousOrderDate";
      TextView aptPreviousOrderDate = (TextView) rootView.findViewById(R.id.aptPreviousOrderDate);
      if (aptPreviousOrderDate == null) {
        break missingId;
      }

      missingId = "aptPreviousOrderNumber";
      TextView aptPreviousOrderNumber = (TextView) rootView.findViewById(R.id.aptPreviousOrderNumber);
      if (aptPreviousOrderNumber == null) {
        break missingId;
      }

      missingId = "aptPreviousOrderPrice";
      TextView aptPreviousOrderPrice = (TextView) rootView.findViewById(R.id.aptPreviousOrderPrice);
      if (aptPreviousOrderPrice == null) {
        break missingId;
      }

      missingId = "aptPreviousOrderStatue";
      TextView aptPreviousOrderStatue = (TextView) rootView.findViewById(R.id.aptPreviousOrderStatue);
      if (aptPreviousOrderStatue == null) {
        break missingId;
      }

      missingId = "ivOrder";
      ImageView ivOrder = (ImageView) rootView.findViewById(R.id.ivOrder);
      if (ivOrder == null) {
        break missingId;
      }

      missingId = "llDeliveryTracking";
      LinearLayout llDeliveryTracking = (LinearLayout) rootView.findViewById(R.id.llDeliveryTracking);
      if (llDeliveryTracking == null) {
        break missingId;
      }

      missingId = "llOrderCancel";
      LinearLayout llOrderCancel = (LinearLayout) rootView.findViewById(R.id.llOrderCancel);
      if (llOrderCancel == null) {
        break missingId;
      }

      // Arguments follow the constructor order, and the root cast requires a LinearLayout.
      return new ItemPreviousOrderBinding((LinearLayout) rootView, aptOrderCancel,
          aptPreviousOrderDate, aptPreviousOrderNumber, aptPreviousOrderPrice, aptPreviousOrderStatue,
          ivOrder, llDeliveryTracking, llOrderCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
