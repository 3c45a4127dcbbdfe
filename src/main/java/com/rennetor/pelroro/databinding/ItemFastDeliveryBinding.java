/*
 * Binds the item_fast_delivery layout: its LinearLayout root, an inner LinearLayout and three
 * TextViews become final fields set once in the private constructor. Callers get an instance
 * through inflate, which creates the views, optionally adds them to a parent and then delegates to
 * bind. bind can also be called directly on a view already inflated from the same layout.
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

public final class ItemFastDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFastDelivery;

  @NonNull
  public final TextView tvChangeOrDetails;

  @NonNull
  public final TextView tvFastDeliveryInfo;

  @NonNull
  public final TextView tvSelectedStoreInfo;

  private ItemFastDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFastDelivery, @NonNull TextView tvChangeOrDetails,
      @NonNull TextView tvFastDeliveryInfo, @NonNull TextView tvSelectedStoreInfo) {
    this.rootView = rootView;
    this.llFastDelivery = llFastDelivery;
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
  public static ItemFastDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fast_delivery, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // missingId is reassigned before each lookup, so at the throw it names exactly the view whose
    // lookup returned null; for example, a missing tvSelectedStoreInfo gives "Missing required
    // view with ID: tvSelectedStoreInfo".
    missing: {
      missingId = "llFastDelivery";
      LinearLayout llFastDelivery = rootView.findViewById(R.id.llFastDelivery);
      if (llFastDelivery == null) {
        break missing;
      }

      missingId = "tvChangeOrDetails";
      TextView tvChangeOrDetails = rootView.findViewById(R.id.tvChangeOrDetails);
      if (tvChangeOrDetails == null) {
        break missing;
      }

      missingId = "tvFastDeliveryInfo";
      TextView tvFastDeliveryInfo = rootView.findViewById(R.id.tvFastDeliveryInfo);
      if (tvFastDeliveryInfo == null) {
        break missing;
      }

      missingId = "tvSelectedStoreInfo";
      TextView tvSelectedStoreInfo = rootView.findViewById(R.id.tvSelectedStoreInfo);
      if (tvSelectedStoreInfo == null) {
        break missing;
      }

      return new ItemFastDeliveryBinding((LinearLayout) rootView, llFastDelivery, tvChangeOrDetails,
          tvFastDeliveryInfo, tvSelectedStoreInfo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
