/*
 * Gives typed access to the fragment_order_completed screen. Its ScrollView root holds
 * email-verification, order status, product list, delivery and billing views, a go-shopping
 * container, and two included layouts wrapped in their own bindings. inflate creates the tree and
 * calls bind, which resolves seventeen ids in declaration order and builds each nested binding as
 * soon as its included root is found. The first absent id stops the walk and becomes a resource
 * name in the thrown exception, so a returned instance has every field set.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.rennetor.pelroro.R;

public final class FragmentOrderCompletedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout clEmailVerification;

  @NonNull
  public final TextView tvEmailVerification;

  /**
   * Fields whose names begin with apt are plain TextView fields; their lookups cast to TextView,
   * so the layout may use any TextView subclass under these ids.
   */
  @NonNull
  public final TextView aptBlueHeart;

  @NonNull
  public final TextView aptOrderCode;

  @NonNull
  public final TextView aptStartedPrepare;

  @NonNull
  public final TextView orderStatusTextView;

  @NonNull
  public final RecyclerView productsRecyclerView;

  /**
   * A nested binding for an included summary layout; its views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LayoutOrderCompletedSummaryBinding orderSummary;

  @NonNull
  public final TextView deliveryNameTextView;

  @NonNull
  public final TextView deliveryAddressTextView;

  @NonNull
  public final TextView deliveryRegionTextView;

  @NonNull
  public final TextView deliveryPhoneTextView;

  @NonNull
  public final TextView billingNameTextView;

  @NonNull
  public final TextView billingAddressTextView;

  @NonNull
  public final TextView billingRegionTextView;

  /**
   * The second nested binding, created from the view under R.id.layoutPaymentInfo once that view
   * is found.
   */
  @NonNull
  public final LayoutOrderCompletedPaymentInformationBinding layoutPaymentInfo;

  /**
   * Typed as RelativeLayout, so the layout must keep a RelativeLayout or a subclass of it under
   * this id.
   */
  @NonNull
  public final RelativeLayout btnGoShopping;

  private FragmentOrderCompletedBinding(@NonNull ScrollView rootView, @NonNull ConstraintLayout clEmailVerification, @NonNull TextView tvEmailVerification, @NonNull TextView aptBlueHeart, @NonNull TextView aptOrderCode, @NonNull TextView aptStartedPrepare, @NonNull TextView orderStatusTextView, @NonNull RecyclerView productsRecyclerView, @NonNull LayoutOrderCompletedSummaryBinding orderSummary, @NonNull TextView deliveryNameTextView, @NonNull TextView deliveryAddressTextView, @NonNull TextView deliveryRegionTextView, @NonNull TextView deliveryPhoneTextView, @NonNull TextView billingNameTextView, @NonNull TextView billingAddressTextView, @NonNull TextView billingRegionTextView, @NonNull LayoutOrderCompletedPaymentInformationBinding layoutPaymentInfo, @NonNull RelativeLayout btnGoShopping) {
    this.rootView = rootView;
    this.clEmailVerification = clEmailVerification;
    this.tvEmailVerification = tvEmailVerification;
    this.aptBlueHeart = aptBlueHeart;
    this.aptOrderCode = aptOrderCode;
    this.aptStartedPrepare = aptStartedPrepare;
    this.orderStatusTextView = orderStatusTextView;
    this.productsRecyclerView = productsRecyclerView;
    this.orderSummary = orderSummary;
    this.deliveryNameTextView = deliveryNameTextView;
    this.deliveryAddressTextView = deliveryAddressTextView;
    this.deliveryRegionTextView = deliveryRegionTextView;
    this.deliveryPhoneTextView = deliveryPhoneTextView;
    this.billingNameTextView = billingNameTextView;
    this.billingAddressTextView = billingAddressTextView;
    this.billingRegionTextView = billingRegionTextView;
    this.layoutPaymentInfo = layoutPaymentInfo;
    this.btnGoShopping = btnGoShopping;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflation never attaches; with attachToParent true, the
    // root is added exactly once by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderCompletedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and each one sets id first, so on any break id names the failing
    // view; when several views are absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.clEmailVerification;
      ConstraintLayout clEmailVerification = rootView.findViewById(id);
      if (clEmailVerification == null) {
        break missingId;
      }

      id = R.id.tvEmailVerification;
      TextView tvEmailVerification = rootView.findViewById(id);
      if (tvEmailVerification == null) {
        break missingId;
      }

      id = R.id.aptBlueHeart;
      TextView aptBlueHeart = rootView.findViewById(id);
      if (aptBlueHeart == null) {
        break missingId;
      }

      id = R.id.aptOrderCode;
      TextView aptOrderCode = rootView.findViewById(id);
      if (aptOrderCode == null) {
        break missingId;
      }

      id = R.id.aptStartedPrepare;
      TextView aptStartedPrepare = rootView.findViewById(id);
      if (aptStartedPrepare == null) {
        break missingId;
      }

      id = R.id.orderStatusTextView;
      TextView orderStatusTextView = rootView.findViewById(id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.productsRecyclerView;
      RecyclerView productsRecyclerView = rootView.findViewById(id);
      if (productsRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderSummary;
      // Fetched as a plain View because it is the root of an included layout; its typed views come
      // from the nested bind on the next step.
      View orderSummary = rootView.findViewById(id);
      if (orderSummary == null) {
        break missingId;
      }
      // This runs before the delivery lookups, so any exception from
      // LayoutOrderCompletedSummaryBinding.bind leaves this method before the later ids are
      // checked.
      LayoutOrderCompletedSummaryBinding binding_orderSummary = LayoutOrderCompletedSummaryBinding.bind(orderSummary);

      id = R.id.deliveryNameTextView;
      TextView deliveryNameTextView = rootView.findViewById(id);
      if (deliveryNameTextView == null) {
        break missingId;
      }

      id = R.id.deliveryAddressTextView;
      TextView deliveryAddressTextView = rootView.findViewById(id);
      if (deliveryAddressTextView == null) {
        break missingId;
      }

      id = R.id.deliveryRegionTextView;
      TextView deliveryRegionTextView = rootView.findViewById(id);
      if (deliveryRegionTextView == null) {
        break missingId;
      }

      id = R.id.deliveryPhoneTextView;
      TextView deliveryPhoneTextView = rootView.findViewById(id);
      if (deliveryPhoneTextView == null) {
        break missingId;
      }

      id = R.id.billingNameTextView;
      TextView billingNameTextView = rootView.findViewById(id);
      if (billingNameTextView == null) {
        break missingId;
      }

      id = R.id.billingAddressTextView;
      TextView billingAddressTextView = rootView.findViewById(id);
      if (billingAddressTextView == null) {
        break missingId;
      }

      id = R.id.billingRegionTextView;
      TextView billingRegionTextView = rootView.findViewById(id);
      if (billingRegionTextView == null) {
        break missingId;
      }

      id = R.id.layoutPaymentInfo;
      // Follows the same pattern as the summary: find the included root, then wrap it with its
      // binding class.
      View layoutPaymentInfo = rootView.findViewById(id);
      if (layoutPaymentInfo == null) {
        break missingId;
      }
      LayoutOrderCompletedPaymentInformationBinding binding_layoutPaymentInfo = LayoutOrderCompletedPaymentInformationBinding.bind(layoutPaymentInfo);

      id = R.id.btnGoShopping;
      RelativeLayout btnGoShopping = rootView.findViewById(id);
      if (btnGoShopping == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the ScrollView cast throws
      // ClassCastException if the root is of another class.
      return new FragmentOrderCompletedBinding((ScrollView) rootView, clEmailVerification, tvEmailVerification, aptBlueHeart, aptOrderCode, aptStartedPrepare, orderStatusTextView, productsRecyclerView, binding_orderSummary, deliveryNameTextView, deliveryAddressTextView, deliveryRegionTextView, deliveryPhoneTextView, billingNameTextView, billingAddressTextView, billingRegionTextView, binding_layoutPaymentInfo, btnGoShopping);
    }
    // Example: a layout without deliveryPhoneTextView passes the first eleven steps, breaks with
    // id set to R.id.deliveryPhoneTextView, and the message ends with id/deliveryPhoneTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

