/*
 * Holds direct references to the two button containers and the text view of the fast-delivery
 * basket warning dialog layout. Callers get an instance from inflate, which inflates the layout
 * and passes the result to bind, or from bind on a view they already hold. bind looks up each
 * required child by id and either builds the binding or throws, and getRoot hands back the
 * LinearLayout root for use as the dialog content.
 */
package com.rennetor.pelroro.databinding;

import com.rennetor.pelroro.R;

public final class FastDeliveryBasketWarningAlertDialogBinding implements androidx.viewbinding.ViewBinding {

  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout btnNo;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout btnOK;

  @androidx.annotation.NonNull
  public final com.rennetor.pelroro.custom_view.ApTextView tvChangeDeliveryBasket;

  private FastDeliveryBasketWarningAlertDialogBinding(
      @androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.LinearLayout btnNo,
      @androidx.annotation.NonNull android.widget.LinearLayout btnOK,
      @androidx.annotation.NonNull com.rennetor.pelroro.custom_view.ApTextView tvChangeDeliveryBasket) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnOK = btnOK;
    this.tvChangeDeliveryBasket = tvChangeDeliveryBasket;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static FastDeliveryBasketWarningAlertDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Inflates with no container, so the root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static FastDeliveryBasketWarningAlertDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and attached by hand below, so the parent
    // still supplies layout params; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    android.view.View root = inflater.inflate(R.layout.fast_delivery_basket_warning_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static FastDeliveryBasketWarningAlertDialogBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // name of the first required view that is not found
    String name;
    // Each lookup assigns name before its null check, so a break leaves name naming the first view
    // not found; lookups run in the order btnNo, btnOK, tvChangeDeliveryBasket.
    missingId: {
      name = "btnNo";
      android.widget.LinearLayout btnNo = rootView.findViewById(R.id.btnNo);
      if (btnNo == null) {
        break missingId;
      }

      name = "btnOK";
      android.widget.LinearLayout btnOK = rootView.findViewById(R.id.btnOK);
      if (btnOK == null) {
        break missingId;
      }

      name = "tvChangeDeliveryBasket";
      com.rennetor.pelroro.custom_view.ApTextView tvChangeDeliveryBasket = rootView.findViewById(R.id.tvChangeDeliveryBasket);
      if (tvChangeDeliveryBasket == null) {
        break missingId;
      }

      return new FastDeliveryBasketWarningAlertDialogBinding((android.widget.LinearLayout) rootView,
          btnNo, btnOK, tvChangeDeliveryBasket);
    }
    // Only a break reaches this line; for example, if btnOK is absent the message ends in btnOK,
    // and tvChangeDeliveryBasket is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
