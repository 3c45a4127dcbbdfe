/*
 * Binds the order-completed summary block, a LinearLayout holding five rows: CRM discount,
 * delivery mode, points, voucher and gift. Each row is exposed as its layout plus a text view, and
 * the discount row also carries a title view. inflate creates the tree, and bind resolves all
 * eleven views in declaration order, throwing a NullPointerException for the first one missing.
 * The private constructor only stores the results.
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

public final class LayoutOrderCompletedSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row containers like this one are required by bind just as strictly as the text views inside
   * them.
   */
  @NonNull
  public final LinearLayout crmDiscountLayout;

  @NonNull
  public final TextView crmDiscountTitleTextView;

  @NonNull
  public final TextView crmDiscountTextView;

  @NonNull
  public final LinearLayout deliveryModeLayout;

  @NonNull
  public final TextView deliveryModeTextView;

  @NonNull
  public final LinearLayout pelroroPointLayout;

  @NonNull
  public final TextView pelroroPointTextView;

  @NonNull
  public final LinearLayout voucherLayout;

  @NonNull
  public final TextView voucherTextView;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final TextView giftTextView;

  /**
   * Stores views that bind has already checked and does no lookups or checks of its own; being
   * private, it can only be reached through bind.
   */
  private LayoutOrderCompletedSummaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout crmDiscountLayout, @NonNull TextView crmDiscountTitleTextView, @NonNull TextView crmDiscountTextView, @NonNull LinearLayout deliveryModeLayout, @NonNull TextView deliveryModeTextView, @NonNull LinearLayout pelroroPointLayout, @NonNull TextView pelroroPointTextView, @NonNull LinearLayout voucherLayout, @NonNull TextView voucherTextView, @NonNull LinearLayout giftLayout, @NonNull TextView giftTextView) {
    this.rootView = rootView;
    this.crmDiscountLayout = crmDiscountLayout;
    this.crmDiscountTitleTextView = crmDiscountTitleTextView;
    this.crmDiscountTextView = crmDiscountTextView;
    this.deliveryModeLayout = deliveryModeLayout;
    this.deliveryModeTextView = deliveryModeTextView;
    this.pelroroPointLayout = pelroroPointLayout;
    this.pelroroPointTextView = pelroroPointTextView;
    this.voucherLayout = voucherLayout;
    this.voucherTextView = voucherTextView;
    this.giftLayout = giftLayout;
    this.giftTextView = giftTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderCompletedSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with a null parent and no attaching, so the caller places
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderCompletedSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root. addView does the attaching
    // and needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_completed_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderCompletedSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id and then breaks out on null, so the throw below
    // always reports the view that failed first. If crmDiscountTextView is missing, the delivery,
    // point, voucher and gift views are never looked up.
    missingId: {
      id = R.id.crmDiscountLayout;
      LinearLayout crmDiscountLayout = rootView.findViewById(id);
      if (crmDiscountLayout == null) {
        break missingId;
      }

      id = R.id.crmDiscountTitleTextView;
      TextView crmDiscountTitleTextView = rootView.findViewById(id);
      if (crmDiscountTitleTextView == null) {
        break missingId;
      }

      id = R.id.crmDiscountTextView;
      TextView crmDiscountTextView = rootView.findViewById(id);
      if (crmDiscountTextView == null) {
        break missingId;
      }

      id = R.id.deliveryModeLayout;
      LinearLayout deliveryModeLayout = rootView.findViewById(id);
      if (deliveryModeLayout == null) {
        break missingId;
      }

      id = R.id.deliveryModeTextView;
      TextView deliveryModeTextView = rootView.findViewById(id);
      if (deliveryModeTextView == null) {
        break missingId;
      }

      id = R.id.pelroroPointLayout;
      LinearLayout pelroroPointLayout = rootView.findViewById(id);
      if (pelroroPointLayout == null) {
        break missingId;
      }

      id = R.id.pelroroPointTextView;
      TextView pelroroPointTextView = rootView.findViewById(id);
      if (pelroroPointTextView == null) {
        break missingId;
      }

      id = R.id.voucherLayout;
      LinearLayout voucherLayout = rootView.findViewById(id);
      if (voucherLayout == null) {
        break missingId;
      }

      id = R.id.voucherTextView;
      TextView voucherTextView = rootView.findViewById(id);
      if (voucherTextView == null) {
        break missingId;
      }

      id = R.id.giftLayout;
      LinearLayout giftLayout = rootView.findViewById(id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.giftTextView;
      TextView giftTextView = rootView.findViewById(id);
      if (giftTextView == null) {
        break missingId;
      }

      // Only reached after all eleven non-null checks pass. rootView must be a LinearLayout or the
      // cast throws ClassCastException.
      return new LayoutOrderCompletedSummaryBinding((LinearLayout) rootView, crmDiscountLayout, crmDiscountTitleTextView, crmDiscountTextView, deliveryModeLayout, deliveryModeTextView, pelroroPointLayout, pelroroPointTextView, voucherLayout, voucherTextView, giftLayout, giftTextView);
    }
    // getResourceName puts the full package:type/entry form of the failing ID into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

