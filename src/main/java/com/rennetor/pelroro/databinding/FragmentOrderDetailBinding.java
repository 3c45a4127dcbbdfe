/*
 * Gives typed access to the fragment_order_detail layout. Its LinearLayout root holds an included
 * toolbar bound through ToolbarFastDeliveryBinding, order header texts, customer, delivery and
 * billing blocks, cargo and delivery tracking containers with a consignments list, payment,
 * subtotal and total rows, an agreement text and a MaterialButton. inflate builds the tree and
 * hands it to bind, which resolves twenty-seven ids in declaration order, starting with the
 * toolbar. The first absent id ends the walk with a NullPointerException carrying its resource
 * name, so a returned binding has all twenty-seven public fields non-null.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a nested binding because the toolbar id marks an included layout; callers reach the
   * toolbar's views through this object.
   */
  @NonNull
  public final ToolbarFastDeliveryBinding toolbar;

  @NonNull
  public final TextView tvOrderNumberName;

  @NonNull
  public final TextView tvOrderDateName;

  @NonNull
  public final TextView tvOrderTotalAmountName;

  /**
   * Containers like this one are bound alongside their inner TextViews, so the whole block and
   * each of its texts can be addressed separately.
   */
  @NonNull
  public final LinearLayout llCustomerInformationContainer;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final TextView tvAdress;

  @NonNull
  public final TextView tvAdressPostalAndProvinces;

  @NonNull
  public final LinearLayout llBillingAddressContainer;

  @NonNull
  public final TextView tvBillAddressName;

  @NonNull
  public final TextView tvTaxAddress;

  @NonNull
  public final TextView tvTaxAddressPostalAndProvinces;

  /**
   * Despite the rl prefix this is a LinearLayout; bind assigns findViewById's result to
   * LinearLayout, so a RelativeLayout under this id would throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rlCargos;

  @NonNull
  public final TextView tvOrderCargoName;

  @NonNull
  public final LinearLayout llDeliveryTracking;

  /**
   * findViewById searches every descendant of the root, so this list is found however deep it sits
   * in the layout.
   */
  @NonNull
  public final RecyclerView rvConsignments;

  @NonNull
  public final RelativeLayout rlPaymentOptions;

  @NonNull
  public final TextView tvOrderPaymentMethodName;

  @NonNull
  public final RelativeLayout rlPaymentDetails;

  @NonNull
  public final TextView tvOrderPaymentDetailName;

  @NonNull
  public final RelativeLayout rlSubTotal;

  @NonNull
  public final TextView tvOrderSubTotalName;

  @NonNull
  public final RelativeLayout rlTotalPrice;

  @NonNull
  public final TextView tvAgreementText;

  /**
   * Written with the fully qualified MaterialButton name because the class is not imported; the
   * lookup in bind uses the same type.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCreateDemand;

  /**
   * Private, so instances come only from bind, which passes only views it has found; the parameter
   * order matches the field order.
   */
  private FragmentOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ToolbarFastDeliveryBinding toolbar, @NonNull TextView tvOrderNumberName, @NonNull TextView tvOrderDateName, @NonNull TextView tvOrderTotalAmountName, @NonNull LinearLayout llCustomerInformationContainer, @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerPhone, @NonNull LinearLayout llDeliveryAddress, @NonNull TextView tvAdress, @NonNull TextView tvAdressPostalAndProvinces, @NonNull LinearLayout llBillingAddressContainer, @NonNull TextView tvBillAddressName, @NonNull TextView tvTaxAddress, @NonNull TextView tvTaxAddressPostalAndProvinces, @NonNull LinearLayout rlCargos, @NonNull TextView tvOrderCargoName, @NonNull LinearLayout llDeliveryTracking, @NonNull RecyclerView rvConsignments, @NonNull RelativeLayout rlPaymentOptions, @NonNull TextView tvOrderPaymentMethodName, @NonNull RelativeLayout rlPaymentDetails, @NonNull TextView tvOrderPaymentDetailName, @NonNull RelativeLayout rlSubTotal, @NonNull TextView tvOrderSubTotalName, @NonNull RelativeLayout rlTotalPrice, @NonNull TextView tvAgreementText, @NonNull com.google.android.material.button.MaterialButton btnCreateDemand) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvOrderNumberName = tvOrderNumberName;
    this.tvOrderDateName = tvOrderDateName;
    this.tvOrderTotalAmountName = tvOrderTotalAmountName;
    this.llCustomerInformationContainer = llCustomerInformationContainer;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.llDeliveryAddress = llDeliveryAddress;
    this.tvAdress = tvAdress;
    this.tvAdressPostalAndProvinces = tvAdressPostalAndProvinces;
    this.llBillingAddressContainer = llBillingAddressContainer;
    this.tvBillAddressName = tvBillAddressName;
    this.tvTaxAddress = tvTaxAddress;
    this.tvTaxAddressPostalAndProvinces = tvTaxAddressPostalAndProvinces;
    this.rlCargos = rlCargos;
    this.tvOrderCargoName = tvOrderCargoName;
    this.llDeliveryTracking = llDeliveryTracking;
    this.rvConsignments = rvConsignments;
    this.rlPaymentOptions = rlPaymentOptions;
    this.tvOrderPaymentMethodName = tvOrderPaymentMethodName;
    this.rlPaymentDetails = rlPaymentDetails;
    this.tvOrderPaymentDetailName = tvOrderPaymentDetailName;
    this.rlSubTotal = rlSubTotal;
    this.tvOrderSubTotalName = tvOrderSubTotalName;
    this.rlTotalPrice = rlTotalPrice;
    this.tvAgreementText = tvAgreementText;
    this.btnCreateDemand = btnCreateDemand;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, leaving attachment to the explicit addView; that call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup uses break to leave this labeled block with id still set to the failing
    // resource, which skips the constructor call at the end.
    missingId: {
      id = R.id.toolbar;
      // The included toolbar root is fetched untyped; only ToolbarFastDeliveryBinding.bind on the
      // next step resolves its inner views.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This happens first, so an exception from the toolbar's bind propagates before any order
      // detail view is checked.
      ToolbarFastDeliveryBinding binding_toolbar = ToolbarFastDeliveryBinding.bind(toolbar);

      id = R.id.tvOrderNumberName;
      TextView tvOrderNumberName = rootView.findViewById(id);
      if (tvOrderNumberName == null) {
        break missingId;
      }

      id = R.id.tvOrderDateName;
      TextView tvOrderDateName = rootView.findViewById(id);
      if (tvOrderDateName == null) {
        break missingId;
      }

      id = R.id.tvOrderTotalAmountName;
      TextView tvOrderTotalAmountName = rootView.findViewById(id);
      if (tvOrderTotalAmountName == null) {
        break missingId;
      }

      // Containers and their texts are looked up as separate ids; these lookups do not check that
      // one lies inside another.
      id = R.id.llCustomerInformationContainer;
      LinearLayout llCustomerInformationContainer = rootView.findViewById(id);
      if (llCustomerInformationContainer == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = rootView.findViewById(id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvCustomerPhone;
      TextView tvCustomerPhone = rootView.findViewById(id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.llDeliveryAddress;
      LinearLayout llDeliveryAddress = rootView.findViewById(id);
      if (llDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.tvAdress;
      TextView tvAdress = rootView.findViewById(id);
      if (tvAdress == null) {
        break missingId;
      }

      id = R.id.tvAdressPostalAndProvinces;
      TextView tvAdressPostalAndProvinces = rootView.findViewById(id);
      if (tvAdressPostalAndProvinces == null) {
        break missingId;
      }

      id = R.id.llBillingAddressContainer;
      LinearLayout llBillingAddressContainer = rootView.findViewById(id);
      if (llBillingAddressContainer == null) {
        break missingId;
      }

      id = R.id.tvBillAddressName;
      TextView tvBillAddressName = rootView.findViewById(id);
      if (tvBillAddressName == null) {
        break missingId;
      }

      id = R.id.tvTaxAddress;
      TextView tvTaxAddress = rootView.findViewById(id);
      if (tvTaxAddress == null) {
        break missingId;
      }

      id = R.id.tvTaxAddressPostalAndProvinces;
      TextView tvTaxAddressPostalAndProvinces = rootView.findViewById(id);
      if (tvTaxAddressPostalAndProvinces == null) {
        break missingId;
      }

      id = R.id.rlCargos;
      LinearLayout rlCargos = rootView.findViewById(id);
      if (rlCargos == null) {
        break missingId;
      }

      id = R.id.tvOrderCargoName;
      TextView tvOrderCargoName = rootView.findViewById(id);
      if (tvOrderCargoName == null) {
        break missingId;
      }

      id = R.id.llDeliveryTracking;
      LinearLayout llDeliveryTracking = rootView.findViewById(id);
      if (llDeliveryTracking == null) {
        break missingId;
      }

      id = R.id.rvConsignments;
      RecyclerView rvConsignments = rootView.findViewById(id);
      if (rvConsignments == null) {
        break missingId;
      }

      id = R.id.rlPaymentOptions;
      RelativeLayout rlPaymentOptions = rootView.findViewById(id);
      if (rlPaymentOptions == null) {
        break missingId;
      }

      id = R.id.tvOrderPaymentMethodName;
      TextView tvOrderPaymentMethodName = rootView.findViewById(id);
      if (tvOrderPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.rlPaymentDetails;
      RelativeLayout rlPaymentDetails = rootView.findViewById(id);
      if (rlPaymentDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderPaymentDetailName;
      TextView tvOrderPaymentDetailName = rootView.findViewById(id);
      if (tvOrderPaymentDetailName == null) {
        break missingId;
      }

      // The subtotal row and its text come after the payment rows; reordering these steps changes
      // which id is reported when several views are absent.
      id = R.id.rlSubTotal;
      RelativeLayout rlSubTotal = rootView.findViewById(id);
      if (rlSubTotal == null) {
        break missingId;
      }

      id = R.id.tvOrderSubTotalName;
      TextView tvOrderSubTotalName = rootView.findViewById(id);
      if (tvOrderSubTotalName == null) {
        break missingId;
      }

      id = R.id.rlTotalPrice;
      RelativeLayout rlTotalPrice = rootView.findViewById(id);
      if (rlTotalPrice == null) {
        break missingId;
      }

      // tvAgreementText and btnCreateDemand are the last two checks, so a layout lacking only
      // these still runs every earlier lookup first.
      id = R.id.tvAgreementText;
      TextView tvAgreementText = rootView.findViewById(id);
      if (tvAgreementText == null) {
        break missingId;
      }

      id = R.id.btnCreateDemand;
      // findViewById's generic return type is inferred from this fully qualified declaration, so a
      // view of another class under btnCreateDemand fails here with ClassCastException, not with
      // the missing-view message.
      com.google.android.material.button.MaterialButton btnCreateDemand = rootView.findViewById(id);
      if (btnCreateDemand == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups passed; the LinearLayout cast is checked at
      // runtime and throws ClassCastException for any other root class.
      return new FragmentOrderDetailBinding((LinearLayout) rootView, binding_toolbar, tvOrderNumberName, tvOrderDateName, tvOrderTotalAmountName, llCustomerInformationContainer, tvCustomerName, tvCustomerPhone, llDeliveryAddress, tvAdress, tvAdressPostalAndProvinces, llBillingAddressContainer, tvBillAddressName, tvTaxAddress, tvTaxAddressPostalAndProvinces, rlCargos, tvOrderCargoName, llDeliveryTracking, rvConsignments, rlPaymentOptions, tvOrderPaymentMethodName, rlPaymentDetails, tvOrderPaymentDetailName, rlSubTotal, tvOrderSubTotalName, rlTotalPrice, tvAgreementText, btnCreateDemand);
    }
    // Example: if tvTaxAddress is the first absent view, the walk stops at the thirteenth step
    // with id equal to R.id.tvTaxAddress, and getResourceName yields a package:id/tvTaxAddress
    // string that is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown for an absent view even though no null is dereferenced, so
    // callers catching by type must catch this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
