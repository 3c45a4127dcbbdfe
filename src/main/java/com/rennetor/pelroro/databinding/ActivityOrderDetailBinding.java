/*
 * Holds typed references to the views of the activity_order_detail layout and offers static
 * factories that produce them. Callers use inflate to build the layout from XML, or bind to wrap a
 * view tree that already exists. The overloads without a component supply DataBindingUtil's
 * default component and forward to the deprecated overloads that take one, so every creation path
 * ends in inflateInternal or the base bind with the same layout id. A concrete subclass such as
 * ActivityOrderDetailBindingImpl locates the views and passes them into the protected constructor,
 * which stores them in the public fields.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;

/**
 * Abstract with a protected constructor, so instances come only from a subclass that supplies the
 * views; each public field is final and set once, so a binding keeps the same view references for
 * its whole life.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * The fields are declared in name order, and the constructor takes them in that same order; a
   * subclass must pass its views in exactly this sequence, as ActivityOrderDetailBindingImpl does.
   */
  @NonNull
  public final TextView aptAdress;

  @NonNull
  public final TextView aptAdressPostalAndProvinces;

  @NonNull
  public final TextView aptBillAddress;

  @NonNull
  public final TextView aptBillAddressName;

  @NonNull
  public final TextView aptCargoTracking;

  @NonNull
  public final TextView aptCustomerName;

  @NonNull
  public final TextView aptCustomerPhone;

  @NonNull
  public final TextView aptDeliveryAddress;

  @NonNull
  public final TextView aptOrderAndBillAddress;

  @NonNull
  public final TextView aptOrderCargo;

  @NonNull
  public final TextView aptOrderCargoName;

  @NonNull
  public final TextView aptOrderCodeTitle;

  @NonNull
  public final TextView aptOrderDate;

  @NonNull
  public final TextView aptOrderDateName;

  @NonNull
  public final TextView aptOrderDetail;

  @NonNull
  public final TextView aptOrderNumber;

  @NonNull
  public final TextView aptOrderNumberName;

  @NonNull
  public final TextView aptOrderPaymentDetail;

  @NonNull
  public final TextView aptOrderPaymentDetailName;

  @NonNull
  public final TextView aptOrderPaymentMethod;

  @NonNull
  public final TextView aptOrderPaymentMethodName;

  @NonNull
  public final TextView aptOrderSubTotal;

  @NonNull
  public final TextView aptOrderSubTotalName;

  @NonNull
  public final TextView aptOrderTotalAmount;

  @NonNull
  public final TextView aptOrderTotalAmountName;

  @NonNull
  public final TextView aptTaxAddress;

  @NonNull
  public final TextView aptTaxAddressPostalAndProvinces;

  @NonNull
  public final TextView aptTaxHouse;

  @NonNull
  public final TextView aptTaxHouseTitle;

  @NonNull
  public final TextView aptTaxNo;

  @NonNull
  public final TextView aptTaxNoTitle;

  /**
   * The only Button among the fields; this class attaches no listener to it, so click handling is
   * left to the caller.
   */
  @NonNull
  public final Button createDemandButton;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final LinearLayout llBillingAddressContainer;

  @NonNull
  public final LinearLayout llCustomerInformationContainer;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final LinearLayout llDeliveryTracking;

  @NonNull
  public final RelativeLayout rlBackButtonFromOrderDetailsActivity;

  /**
   * Declared as LinearLayout, while the other rl fields are RelativeLayout, so callers must treat
   * it as a LinearLayout whatever its prefix suggests.
   */
  @NonNull
  public final LinearLayout rlCargos;

  @NonNull
  public final RelativeLayout rlOrderDate;

  @NonNull
  public final RelativeLayout rlPaymentDetails;

  @NonNull
  public final RelativeLayout rlPaymentOptions;

  @NonNull
  public final RelativeLayout rlSubTotal;

  @NonNull
  public final RelativeLayout rlTotalPrice;

  /**
   * No adapter is set on it here; the caller must attach one before it lists any items.
   */
  @NonNull
  public final RecyclerView rvProductList;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and
   * ActivityOrderDetailBindingImpl passes 0. The views are stored as given, in the same order as
   * the field declarations.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aptAdress, TextView aptAdressPostalAndProvinces, TextView aptBillAddress,
      TextView aptBillAddressName, TextView aptCargoTracking, TextView aptCustomerName,
      TextView aptCustomerPhone, TextView aptDeliveryAddress, TextView aptOrderAndBillAddress,
      TextView aptOrderCargo, TextView aptOrderCargoName, TextView aptOrderCodeTitle,
      TextView aptOrderDate, TextView aptOrderDateName, TextView aptOrderDetail,
      TextView aptOrderNumber, TextView aptOrderNumberName, TextView aptOrderPaymentDetail,
      TextView aptOrderPaymentDetailName, TextView aptOrderPaymentMethod,
      TextView aptOrderPaymentMethodName, TextView aptOrderSubTotal, TextView aptOrderSubTotalName,
      TextView aptOrderTotalAmount, TextView aptOrderTotalAmountName, TextView aptTaxAddress,
      TextView aptTaxAddressPostalAndProvinces, TextView aptTaxHouse, TextView aptTaxHouseTitle,
      TextView aptTaxNo, TextView aptTaxNoTitle, Button createDemandButton, ImageView ivArrowRight,
      LinearLayout llBillingAddressContainer, LinearLayout llCustomerInformationContainer,
      LinearLayout llDeliveryAddress, LinearLayout llDeliveryTracking,
      RelativeLayout rlBackButtonFromOrderDetailsActivity, LinearLayout rlCargos,
      RelativeLayout rlOrderDate, RelativeLayout rlPaymentDetails, RelativeLayout rlPaymentOptions,
      RelativeLayout rlSubTotal, RelativeLayout rlTotalPrice, RecyclerView rvProductList) {
    // Java requires the base constructor to run first; it receives the component, the root view
    // and the field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aptAdress = aptAdress;
    this.aptAdressPostalAndProvinces = aptAdressPostalAndProvinces;
    this.aptBillAddress = aptBillAddress;
    this.aptBillAddressName = aptBillAddressName;
    this.aptCargoTracking = aptCargoTracking;
    this.aptCustomerName = aptCustomerName;
    this.aptCustomerPhone = aptCustomerPhone;
    this.aptDeliveryAddress = aptDeliveryAddress;
    this.aptOrderAndBillAddress = aptOrderAndBillAddress;
    this.aptOrderCargo = aptOrderCargo;
    this.aptOrderCargoName = aptOrderCargoName;
    this.aptOrderCodeTitle = aptOrderCodeTitle;
    this.aptOrderDate = aptOrderDate;
    this.aptOrderDateName = aptOrderDateName;
    this.aptOrderDetail = aptOrderDetail;
    this.aptOrderNumber = aptOrderNumber;
    this.aptOrderNumberName = aptOrderNumberName;
    this.aptOrderPaymentDetail = aptOrderPaymentDetail;
    this.aptOrderPaymentDetailName = aptOrderPaymentDetailName;
    this.aptOrderPaymentMethod = aptOrderPaymentMethod;
    this.aptOrderPaymentMethodName = aptOrderPaymentMethodName;
    this.aptOrderSubTotal = aptOrderSubTotal;
    this.aptOrderSubTotalName = aptOrderSubTotalName;
    this.aptOrderTotalAmount = aptOrderTotalAmount;
    this.aptOrderTotalAmountName = aptOrderTotalAmountName;
    this.aptTaxAddress = aptTaxAddress;
    this.aptTaxAddressPostalAndProvinces = aptTaxAddressPostalAndProvinces;
    this.aptTaxHouse = aptTaxHouse;
    this.aptTaxHouseTitle = aptTaxHouseTitle;
    this.aptTaxNo = aptTaxNo;
    this.aptTaxNoTitle = aptTaxNoTitle;
    this.createDemandButton = createDemandButton;
    this.ivArrowRight = ivArrowRight;
    this.llBillingAddressContainer = llBillingAddressContainer;
    this.llCustomerInformationContainer = llCustomerInformationContainer;
    this.llDeliveryAddress = llDeliveryAddress;
    this.llDeliveryTracking = llDeliveryTracking;
    this.rlBackButtonFromOrderDetailsActivity = rlBackButtonFromOrderDetailsActivity;
    this.rlCargos = rlCargos;
    this.rlOrderDate = rlOrderDate;
    this.rlPaymentDetails = rlPaymentDetails;
    this.rlPaymentOptions = rlPaymentOptions;
    this.rlSubTotal = rlSubTotal;
    this.rlTotalPrice = rlTotalPrice;
    this.rvProductList = rvProductList;
  }

  /**
   * Uses the default component. When root is given it supplies layout parameters for the inflated
   * view, and attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; this overload and the two-argument one below are the only
   * places in the class that call inflateInternal, both with R.layout.activity_order_detail.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new view is not attached to anything and the caller must add
   * it to a window or view group itself.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps an existing view tree for this layout, using the default component.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general ViewDataBinding for the layout id, hence the cast to this
   * type.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
