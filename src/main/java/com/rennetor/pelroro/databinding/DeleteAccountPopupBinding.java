/*
 * Binds the delete_account_popup layout, a LinearLayout root with two LinearLayout children, btnNo
 * and btnOK, and a TextView. inflate loads the layout and delegates to bind, which resolves all
 * three by id in order and fails on the first missing id. Callers then reach the children through
 * the final fields without repeating the lookups.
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

public final class DeleteAccountPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNo;

  @NonNull
  public final LinearLayout btnOK;

  @NonNull
  public final TextView tvChangeDeliveryBasket;

  private DeleteAccountPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnNo,
      @NonNull LinearLayout btnOK, @NonNull TextView tvChangeDeliveryBasket) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOK = btnOK;
    this.tvChangeDeliveryBasket = tvChangeDeliveryBasket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAccountPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_account_popup, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true. parent must then be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAccountPopupBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Lookups run btnNo, btnOK, tvChangeDeliveryBasket. A layout missing btnOK throws "Missing
      // required view with ID: btnOK" without searching for the TextView.
      missingId = "btnNo";
      LinearLayout btnNo = rootView.findViewById(R.id.btnNo);
      if (btnNo == null) {
        break missingId;
      }

      missingId = "btnOK";
      LinearLayout btnOK = rootView.findViewById(R.id.btnOK);
      if (btnOK == null) {
        break missingId;
      }

      missingId = "tvChangeDeliveryBasket";
      TextView tvChangeDeliveryBasket = rootView.findViewById(R.id.tvChangeDeliveryBasket);
      if (tvChangeDeliveryBasket == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast fails even when all three children
      // exist.
      return new DeleteAccountPopupBinding((LinearLayout) rootView, btnNo, btnOK,
          tvChangeDeliveryBasket);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
