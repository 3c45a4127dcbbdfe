/*
 * Declares the view fields for the checkout delivery layout, along with the static entry points
 * that create a binding for it. A concrete subclass passes the views it has already located to the
 * protected constructor. The constructor stores each view in a public final field, so callers can
 * reach views directly. The inflate overloads inflate R.layout.fragment_checkout_delivery, and the
 * bind overloads wrap a view that already exists. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one,
 * which call into ViewDataBinding.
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
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.MaviEditText;

/**
 * Abstract, so every instance is a subclass object, normally obtained through the inflate and bind
 * factories below.
 */
public abstract class FragmentCheckoutDeliveryBinding extends ViewDataBinding {
  /**
   * Each view field is public and final: it is assigned once in the constructor and never
   * replaced, though callers can still change the view itself.
   */
  @NonNull
  public final TextView aaptOrderDiscountAmountMinus;

  @NonNull
  public final TextView aaptPersonalDiscountAmountMinus;

  /**
   * Fields keep the custom view types (MaviEditText, ApTextView) so callers can use those types'
   * own methods without casting.
   */
  @NonNull
  public final MaviEditText aetGiftPackageNote;

  @NonNull
  public final TextView aptBasketDiscount;

  @NonNull
  public final TextView aptBasketDiscountAmountDelivery;

  @NonNull
  public final TextView aptBasketDiscountAmountMinus;

  @NonNull
  public final TextView aptBtnNext;

  @NonNull
  public final TextView aptCargo;

  @NonNull
  public final TextView aptCargoAmountDelivery;

  @NonNull
  public final ApTextView aptCargoCompanyName;

  @NonNull
  public final ApTextView aptCargoDescription;

  @NonNull
  public final ApTextView aptCargoSelectedTitle;

  @NonNull
  public final ApTextView aptCargoWarning;

  @NonNull
  public final TextView aptGiftPackageText;

  @NonNull
  public final TextView aptIntermediate;

  @NonNull
  public final TextView aptOrderDiscount;

  @NonNull
  public final TextView aptOrderDiscountAmountDelivery;

  @NonNull
  public final TextView aptOrderTotal;

  @NonNull
  public final TextView aptOrderTotalAmountDelivery;

  @NonNull
  public final TextView aptPersonalDiscountAmountDelivery;

  @NonNull
  public final TextView aptPersonalDiscountDelivery;

  @NonNull
  public final ApTextView aptSavedGiftText;

  @NonNull
  public final TextView aptSubTotalDelivery;

  @NonNull
  public final TextView aptTotalPrice;

  @NonNull
  public final TextView aptTotalPriceWithTaxDelivery;

  @NonNull
  public final TextView aptVoucherCode;

  @NonNull
  public final Button btnPaymentDetails;

  @NonNull
  public final ImageView imgCheckBoxGiftPackage;

  @NonNull
  public final ImageView imgViewPaymentOpen;

  @NonNull
  public final ImageView ivCargoInformation;

  @NonNull
  public final ImageView ivOrderDiscount;

  @NonNull
  public final ImageView ivPersonalDiscount;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final LinearLayout llBasketDiscountDelivery;

  @NonNull
  public final LinearLayout llBasketSubtotalDelivery;

  @NonNull
  public final LinearLayout llBtnSave;

  @NonNull
  public final LinearLayout llCargo;

  @NonNull
  public final LinearLayout llCargoInfoContainerDelivery;

  @NonNull
  public final LinearLayout llCargoNonSelectAlert;

  @NonNull
  public final LinearLayout llGiftNoteContainer;

  @NonNull
  public final LinearLayout llOrderDiscountDelivery;

  @NonNull
  public final LinearLayout llPaymentDetails;

  @NonNull
  public final LinearLayout llPersonalDiscount;

  @NonNull
  public final LinearLayout llSavedGiftMessageContainer;

  @NonNull
  public final LinearLayout llShowSelectedShippingInformations;

  @NonNull
  public final LinearLayout llVoucherCodeContainer;

  @NonNull
  public final LinearLayout personalDiscountDelivery;

  @NonNull
  public final RelativeLayout rlBtnSaveCargoDetail;

  @NonNull
  public final RelativeLayout rlGiftPackage;

  @NonNull
  public final RelativeLayout rlBtnNext;

  @NonNull
  public final RelativeLayout rlGiftNoteContainer;

  /**
   * The binding only holds these RecyclerViews, so adapters and layout managers must be set by the
   * code that uses it.
   */
  @NonNull
  public final RecyclerView rvBasketProductDelivery;

  @NonNull
  public final RecyclerView rvCargoDescription;

  @NonNull
  public final TextView tvGoToBasket;

  /**
   * Takes every view as an argument so that all final fields are assigned before the constructor
   * returns. A new final field needs its own parameter and assignment here, and any subclass call
   * must pass the view in the matching position.
   */
  protected FragmentCheckoutDeliveryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aaptOrderDiscountAmountMinus,
      TextView aaptPersonalDiscountAmountMinus, MaviEditText aetGiftPackageNote,
      TextView aptBasketDiscount, TextView aptBasketDiscountAmountDelivery,
      TextView aptBasketDiscountAmountMinus, TextView aptBtnNext, TextView aptCargo,
      TextView aptCargoAmountDelivery, ApTextView aptCargoCompanyName,
      ApTextView aptCargoDescription, ApTextView aptCargoSelectedTitle,
      ApTextView aptCargoWarning, TextView aptGiftPackageText, TextView aptIntermediate,
      TextView aptOrderDiscount, TextView aptOrderDiscountAmountDelivery, TextView aptOrderTotal,
      TextView aptOrderTotalAmountDelivery, TextView aptPersonalDiscountAmountDelivery,
      TextView aptPersonalDiscountDelivery, ApTextView aptSavedGiftText,
      TextView aptSubTotalDelivery, TextView aptTotalPrice,
      TextView aptTotalPriceWithTaxDelivery, TextView aptVoucherCode, Button btnPaymentDetails,
      ImageView imgCheckBoxGiftPackage, ImageView imgViewPaymentOpen, ImageView ivCargoInformation,
      ImageView ivOrderDiscount, ImageView ivPersonalDiscount, ImageView ivWarningIcon,
      LinearLayout llBasketDiscountDelivery, LinearLayout llBasketSubtotalDelivery,
      LinearLayout llBtnSave, LinearLayout llCargo, LinearLayout llCargoInfoContainerDelivery,
      LinearLayout llCargoNonSelectAlert, LinearLayout llGiftNoteContainer,
      LinearLayout llOrderDiscountDelivery, LinearLayout llPaymentDetails,
      LinearLayout llPersonalDiscount, LinearLayout llSavedGiftMessageContainer,
      LinearLayout llShowSelectedShippingInformations, LinearLayout llVoucherCodeContainer,
      LinearLayout personalDiscountDelivery, RelativeLayout rlBtnSaveCargoDetail,
      RelativeLayout rlGiftPackage, RelativeLayout rlBtnNext, RelativeLayout rlGiftNoteContainer,
      RecyclerView rvBasketProductDelivery,
      RecyclerView rvCargoDescription, TextView tvGoToBasket) {
    // The parent must be set up first, as Java requires, and only then is each argument copied to
    // the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.aaptOrderDiscountAmountMinus = aaptOrderDiscountAmountMinus;
    this.aaptPersonalDiscountAmountMinus = aaptPersonalDiscountAmountMinus;
    this.aetGiftPackageNote = aetGiftPackageNote;
    this.aptBasketDiscount = aptBasketDiscount;
    this.aptBasketDiscountAmountDelivery = aptBasketDiscountAmountDelivery;
    this.aptBasketDiscountAmountMinus = aptBasketDiscountAmountMinus;
    this.aptBtnNext = aptBtnNext;
    this.aptCargo = aptCargo;
    this.aptCargoAmountDelivery = aptCargoAmountDelivery;
    this.aptCargoCompanyName = aptCargoCompanyName;
    this.aptCargoDescription = aptCargoDescription;
    this.aptCargoSelectedTitle = aptCargoSelectedTitle;
    this.aptCargoWarning = aptCargoWarning;
    this.aptGiftPackageText = aptGiftPackageText;
    this.aptIntermediate = aptIntermediate;
    this.aptOrderDiscount = aptOrderDiscount;
    this.aptOrderDiscountAmountDelivery = aptOrderDiscountAmountDelivery;
    this.aptOrderTotal = aptOrderTotal;
    this.aptOrderTotalAmountDelivery = aptOrderTotalAmountDelivery;
    this.aptPersonalDiscountAmountDelivery = aptPersonalDiscountAmountDelivery;
    this.aptPersonalDiscountDelivery = aptPersonalDiscountDelivery;
    this.aptSavedGiftText = aptSavedGiftText;
    this.aptSubTotalDelivery = aptSubTotalDelivery;
    this.aptTotalPrice = aptTotalPrice;
    this.aptTotalPriceWithTaxDelivery = aptTotalPriceWithTaxDelivery;
    this.aptVoucherCode = aptVoucherCode;
    this.btnPaymentDetails = btnPaymentDetails;
    this.imgCheckBoxGiftPackage = imgCheckBoxGiftPackage;
    this.imgViewPaymentOpen = imgViewPaymentOpen;
    this.ivCargoInformation = ivCargoInformation;
    this.ivOrderDiscount = ivOrderDiscount;
    this.ivPersonalDiscount = ivPersonalDiscount;
    this.ivWarningIcon = ivWarningIcon;
    this.llBasketDiscountDelivery = llBasketDiscountDelivery;
    this.llBasketSubtotalDelivery = llBasketSubtotalDelivery;
    this.llBtnSave = llBtnSave;
    this.llCargo = llCargo;
    this.llCargoInfoContainerDelivery = llCargoInfoContainerDelivery;
    this.llCargoNonSelectAlert = llCargoNonSelectAlert;
    this.llGiftNoteContainer = llGiftNoteContainer;
    this.llOrderDiscountDelivery = llOrderDiscountDelivery;
    this.llPaymentDetails = llPaymentDetails;
    this.llPersonalDiscount = llPersonalDiscount;
    this.llSavedGiftMessageContainer = llSavedGiftMessageContainer;
    this.llShowSelectedShippingInformations = llShowSelectedShippingInformations;
    this.llVoucherCodeContainer = llVoucherCodeContainer;
    this.personalDiscountDelivery = personalDiscountDelivery;
    this.rlBtnSaveCargoDetail = rlBtnSaveCargoDetail;
    this.rlGiftPackage = rlGiftPackage;
    this.rlBtnNext = rlBtnNext;
    this.rlGiftNoteContainer = rlGiftNoteContainer;
    this.rvBasketProductDelivery = rvBasketProductDelivery;
    this.rvCargoDescription = rvCargoDescription;
    // Nothing here checks for null, so a null argument is stored as-is: @NonNull is not enforced
    // at runtime.
    this.tvGoToBasket = tvGoToBasket;
  }

  /**
   * Convenience form that looks up DataBindingUtil's default component and passes it to the
   * four-argument inflate.
   */
  @NonNull
  public static FragmentCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other {@link #inflate(LayoutInflater, ViewGroup, boolean)} method
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<FragmentCheckoutDeliveryBinding>inflateInternal(inflater, R.layout.fragment_checkout_delivery, root, attachToRoot, component);
  }

  /**
   * For inflating with no parent, using the default component.
   */
  @NonNull
  public static FragmentCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other {@link #inflate(LayoutInflater)} method
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentCheckoutDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, so the layout's root element gets no LayoutParams
    // from its layout_ attributes until it is added to a parent.
    return ViewDataBinding.<FragmentCheckoutDeliveryBinding>inflateInternal(inflater, R.layout.fragment_checkout_delivery, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component.
   */
  public static FragmentCheckoutDeliveryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the other {@link #bind(View)} method
   * instead.
   */
  @Deprecated
  public static FragmentCheckoutDeliveryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view. If the library returns
    // a binding of another type, this cast throws ClassCastException.
    return (FragmentCheckoutDeliveryBinding)bind(component, view, R.layout.fragment_checkout_delivery);
  }
}
