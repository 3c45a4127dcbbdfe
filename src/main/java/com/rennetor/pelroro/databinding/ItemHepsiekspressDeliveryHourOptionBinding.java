/*
 * Binds a delivery-hour option item layout: a RelativeLayout root holding an ApTextView, an
 * ImageView and a RelativeLayout. inflate produces the tree, and bind resolves the three children
 * by ID. It throws with the first absent ID's name or returns a binding built through the private
 * constructor.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemHepsiekspressDeliveryHourOptionBinding implements ViewBinding {
  /**
   * Held only for getRoot; bind obtains it by casting the view it was passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ApTextView aptDeliveryStartLastHour;

  @NonNull
  public final ImageView ivDeliveryHourRadioCargo;

  /**
   * A RelativeLayout found below the root by its own ID, kept apart from the root field even
   * though both have this type.
   */
  @NonNull
  public final RelativeLayout rlDeliveryHour;

  private ItemHepsiekspressDeliveryHourOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ApTextView aptDeliveryStartLastHour, @NonNull ImageView ivDeliveryHourRadioCargo,
      @NonNull RelativeLayout rlDeliveryHour) {
    this.rootView = rootView;
    this.aptDeliveryStartLastHour = aptDeliveryStartLastHour;
    this.ivDeliveryHourRadioCargo = ivDeliveryHourRadioCargo;
    this.rlDeliveryHour = rlDeliveryHour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHepsiekspressDeliveryHourOptionBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller owns adding the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHepsiekspressDeliveryHourOptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only through addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hepsiekspress_delivery_hour_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHepsiekspressDeliveryHourOptionBinding bind(@NonNull View rootView) {
    // Each view's name is recorded before its lookup so a failed lookup can report it.
    String missingId;
    missingId: {
      missingId = "aptDeliveryStartLastHour";
      ApTextView aptDeliveryStartLastHour = rootView.findViewById(R.id.aptDeliveryStartLastHour);
      if (aptDeliveryStartLastHour == null) {
        break missingId;
      }

      missingId = "ivDeliveryHourRadioCargo";
      ImageView ivDeliveryHourRadioCargo = rootView.findViewById(R.id.ivDeliveryHourRadioCargo);
      if (ivDeliveryHourRadioCargo == null) {
        break missingId;
      }

      missingId = "rlDeliveryHour";
      RelativeLayout rlDeliveryHour = rootView.findViewById(R.id.rlDeliveryHour);
      if (rlDeliveryHour == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null views.
      return new ItemHepsiekspressDeliveryHourOptionBinding((RelativeLayout) rootView,
          aptDeliveryStartLastHour, ivDeliveryHourRadioCargo, rlDeliveryHour);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
