/*
 * Holds typed references to the views of the R.layout.activity_order_completed layout, so screen
 * code can fill in and show or hide parts of a finished-order screen without calling findViewById.
 * Each field is assigned once in the constructor from the matching argument and never changes.
 * Callers get an instance through the static factories. Each inflate path ends in
 * ViewDataBinding.inflateInternal with this layout id, and each bind path ends in
 * ViewDataBinding.bind with it. The overloads without a component parameter supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * explicit component.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public abstract class ActivityOrderCompletedBinding extends ViewDataBinding {
  @NonNull
  public final TextView aaptPersonalDiscountAmountMinus;

  @NonNull
  public final TextView aptAdress;

  @NonNull
  public final TextView aptAdressPostalAndProvinces;

  @NonNull
  public final TextView aptBankIBANNoForEFT;

  @NonNull
  public final TextView aptBankName;

  @NonNull
  public final TextView aptBillAddress;

  @NonNull
  public final TextView aptBillAddressName;

  /**
   * This field is typed as ApTextView, not TextView, so a subclass must pass a view of that class
   * in this argument position.
   */
  @NonNull
  public final ApTextView aptBlueHeart;

  @NonNull
  public final ApTextView aptCardNumber;

  @NonNull
  public final ApTextView aptCargoCompanyName;

  @NonNull
  public final ApTextView aptCargoDescription;

  @NonNull
  public final ApTextView aptCargoDescriptionTwo;

  @NonNull
  public final ApTextView aptCargoSelectedTitle;

  @NonNull
  public final TextView aptCreditCardMethod;

  @NonNull
  public final TextView aptCreditCardPoint;

  @NonNull
  public final TextView aptCustomerName;

  @NonNull
  public final TextView aptCustomerPhone;

  @NonNull
  public final TextView aptDeliveryAddress;

  @NonNull
  public final ApTextView aptGiftMessage;

  @NonNull
  public final ApTextView aptGiftTitle;

  @NonNull
  public final TextView aptOrderCode;

  @NonNull
  public final TextView aptPayAtDoorCash;

  @NonNull
  public final TextView aptPayAtDoorCreditCard;

  /**
   * aptPaymentMethodAtDoor and aptPaymentMethodAtDoors are separate views with separate
   * constructor arguments, so keep the two apart when editing.
   */
  @NonNull
  public final TextView aptPaymentMethodAtDoor;

  @NonNull
  public final TextView aptPaymentMethodAtDoors;

  @NonNull
  public final TextView aptPaymentMethodCredit;

  @NonNull
  public final TextView aptPaymentMethodEFT;

  @NonNull
  public final TextView aptPaymentMethodTitleAtDoor;

  @NonNull
  public final TextView aptPaymentMethodTitleCredit;

  @NonNull
  public final TextView aptPaymentMethodTitleEFT;

  @NonNull
  public final TextView aptPersonalDiscountAmount;

  @NonNull
  public final TextView aptPersonalDiscountOrderComplete;

  @NonNull
  public final TextView aptStartedPrepare;

  @NonNull
  public final TextView aptTaxAddress;

  @NonNull
  public final TextView aptTaxAddressPostalAndProvinces;

  @NonNull
  public final TextView aptTaxHouse;

  @NonNull
  public final TextView aptTaxNo;

  @NonNull
  public final TextView aptTotalPriceAmount;

  @NonNull
  public final TextView aptTotalPriceAmountAtDoor;

  @NonNull
  public final TextView aptTotalPriceAmountEFT;

  @NonNull
  public final TextView aptUsedPelroroPoint;

  @NonNull
  public final TextView aptVoucherCode;

  /**
   * btnGoShopping is a RelativeLayout rather than a Button, so click handling is attached to the
   * container itself.
   */
  @NonNull
  public final RelativeLayout btnGoShopping;

  @NonNull
  public final LinearLayout cargoContainer;

  @NonNull
  public final ImageView ivPersonalDiscount;

  @NonNull
  public final ImageView ivSelectedBankLogo;

  @NonNull
  public final ImageView ivSelectedBankLogoForEFT;

  @NonNull
  public final LinearLayout llBillingAddress;

  @NonNull
  public final LinearLayout llCreditCardPointContainer;

  @NonNull
  public final LinearLayout llDeliveryContainer;

  @NonNull
  public final LinearLayout llPaymentAtDoor;

  @NonNull
  public final LinearLayout llPaymentAtDoorCash;

  @NonNull
  public final LinearLayout llPaymentAtDoorCreditCard;

  @NonNull
  public final LinearLayout llPaymentCreditCard;

  @NonNull
  public final LinearLayout llPaymentEFT;

  @NonNull
  public final LinearLayout llUsedPelroroPointContainer;

  @NonNull
  public final LinearLayout llVoucherCodeContainer;

  @NonNull
  public final LinearLayout personalDiscount;

  @NonNull
  public final RelativeLayout rlCopyIBANBtn;

  /**
   * The basket list is a RecyclerView, and its adapter and layout manager must be set by the
   * screen code that uses this binding.
   */
  @NonNull
  public final RecyclerView rvOrderBasket;

  /**
   * The parameters follow the field order exactly, so a subclass must pass each view in that
   * position. Swapping two arguments of the same type still compiles but silently points one field
   * at the other view. _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected ActivityOrderCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aaptPersonalDiscountAmountMinus, TextView aptAdress,
      TextView aptAdressPostalAndProvinces, TextView aptBankIBANNoForEFT, TextView aptBankName,
      TextView aptBillAddress, TextView aptBillAddressName, ApTextView aptBlueHeart,
      ApTextView aptCardNumber, ApTextView aptCargoCompanyName, ApTextView aptCargoDescription,
      ApTextView aptCargoDescriptionTwo, ApTextView aptCargoSelectedTitle,
      TextView aptCreditCardMethod, TextView aptCreditCardPoint, TextView aptCustomerName,
      TextView aptCustomerPhone, TextView aptDeliveryAddress, ApTextView aptGiftMessage,
      ApTextView aptGiftTitle, TextView aptOrderCode, TextView aptPayAtDoorCash,
      TextView aptPayAtDoorCreditCard, TextView aptPaymentMethodAtDoor,
      TextView aptPaymentMethodAtDoors, TextView aptPaymentMethodCredit,
      TextView aptPaymentMethodEFT, TextView aptPaymentMethodTitleAtDoor,
      TextView aptPaymentMethodTitleCredit, TextView aptPaymentMethodTitleEFT,
      TextView aptPersonalDiscountAmount, TextView aptPersonalDiscountOrderComplete,
      TextView aptStartedPrepare, TextView aptTaxAddress, TextView aptTaxAddressPostalAndProvinces,
      TextView aptTaxHouse, TextView aptTaxNo, TextView aptTotalPriceAmount,
      TextView aptTotalPriceAmountAtDoor, TextView aptTotalPriceAmountEFT,
      TextView aptUsedPelroroPoint, TextView aptVoucherCode, RelativeLayout btnGoShopping,
      LinearLayout cargoContainer, ImageView ivPersonalDiscount, ImageView ivSelectedBankLogo,
      ImageView ivSelectedBankLogoForEFT, LinearLayout llBillingAddress,
      LinearLayout llCreditCardPointContainer, LinearLayout llDeliveryContainer,
      LinearLayout llPaymentAtDoor, LinearLayout llPaymentAtDoorCash,
      LinearLayout llPaymentAtDoorCreditCard, LinearLayout llPaymentCreditCard,
      LinearLayout llPaymentEFT, LinearLayout llUsedPelroroPointContainer,
      LinearLayout llVoucherCodeContainer, LinearLayout personalDiscount,
      RelativeLayout rlCopyIBANBtn, RecyclerView rvOrderBasket) {
    // Java requires the super call first. It hands the root view, the binding component and the
    // tracked-field count to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into the field of the same name, which makes these
    // references final for the binding's lifetime.
    this.aaptPersonalDiscountAmountMinus = aaptPersonalDiscountAmountMinus;
    this.aptAdress = aptAdress;
    this.aptAdressPostalAndProvinces = aptAdressPostalAndProvinces;
    this.aptBankIBANNoForEFT = aptBankIBANNoForEFT;
    this.aptBankName = aptBankName;
    this.aptBillAddress = aptBillAddress;
    this.aptBillAddressName = aptBillAddressName;
    this.aptBlueHeart = aptBlueHeart;
    this.aptCardNumber = aptCardNumber;
    this.aptCargoCompanyName = aptCargoCompanyName;
    this.aptCargoDescription = aptCargoDescription;
    this.aptCargoDescriptionTwo = aptCargoDescriptionTwo;
    this.aptCargoSelectedTitle = aptCargoSelectedTitle;
    this.aptCreditCardMethod = aptCreditCardMethod;
    this.aptCreditCardPoint = aptCreditCardPoint;
    this.aptCustomerName = aptCustomerName;
    this.aptCustomerPhone = aptCustomerPhone;
    this.aptDeliveryAddress = aptDeliveryAddress;
    this.aptGiftMessage = aptGiftMessage;
    this.aptGiftTitle = aptGiftTitle;
    this.aptOrderCode = aptOrderCode;
    this.aptPayAtDoorCash = aptPayAtDoorCash;
    this.aptPayAtDoorCreditCard = aptPayAtDoorCreditCard;
    this.aptPaymentMethodAtDoor = aptPaymentMethodAtDoor;
    this.aptPaymentMethodAtDoors = aptPaymentMethodAtDoors;
    this.aptPaymentMethodCredit = aptPaymentMethodCredit;
    this.aptPaymentMethodEFT = aptPaymentMethodEFT;
    this.aptPaymentMethodTitleAtDoor = aptPaymentMethodTitleAtDoor;
    this.aptPaymentMethodTitleCredit = aptPaymentMethodTitleCredit;
    this.aptPaymentMethodTitleEFT = aptPaymentMethodTitleEFT;
    this.aptPersonalDiscountAmount = aptPersonalDiscountAmount;
    this.aptPersonalDiscountOrderComplete = aptPersonalDiscountOrderComplete;
    this.aptStartedPrepare = aptStartedPrepare;
    this.aptTaxAddress = aptTaxAddress;
    this.aptTaxAddressPostalAndProvinces = aptTaxAddressPostalAndProvinces;
    this.aptTaxHouse = aptTaxHouse;
    this.aptTaxNo = aptTaxNo;
    this.aptTotalPriceAmount = aptTotalPriceAmount;
    this.aptTotalPriceAmountAtDoor = aptTotalPriceAmountAtDoor;
    this.aptTotalPriceAmountEFT = aptTotalPriceAmountEFT;
    this.aptUsedPelroroPoint = aptUsedPelroroPoint;
    this.aptVoucherCode = aptVoucherCode;
    this.btnGoShopping = btnGoShopping;
    this.cargoContainer = cargoContainer;
    this.ivPersonalDiscount = ivPersonalDiscount;
    this.ivSelectedBankLogo = ivSelectedBankLogo;
    this.ivSelectedBankLogoForEFT = ivSelectedBankLogoForEFT;
    this.llBillingAddress = llBillingAddress;
    this.llCreditCardPointContainer = llCreditCardPointContainer;
    this.llDeliveryContainer = llDeliveryContainer;
    this.llPaymentAtDoor = llPaymentAtDoor;
    this.llPaymentAtDoorCash = llPaymentAtDoorCash;
    this.llPaymentAtDoorCreditCard = llPaymentAtDoorCreditCard;
    this.llPaymentCreditCard = llPaymentCreditCard;
    this.llPaymentEFT = llPaymentEFT;
    this.llUsedPelroroPointContainer = llUsedPelroroPointContainer;
    this.llVoucherCodeContainer = llVoucherCodeContainer;
    this.personalDiscount = personalDiscount;
    this.rlCopyIBANBtn = rlCopyIBANBtn;
    this.rvOrderBasket = rvOrderBasket;
  }

  /**
   * This is the usual entry point when the layout goes inside a parent. With attachToRoot false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, which may be null if none was registered, and lets
    // the four-argument overload do the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding object for
    // the new view tree. The explicit type argument lets the result come back as this class
    // without a cast.
    return ViewDataBinding.<ActivityOrderCompletedBinding>inflateInternal(inflater, R.layout.activity_order_completed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits screens that later pass getRoot() to setContentView.
   */
  @NonNull
  public static ActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and calls the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This passes a null root and false for attachToRoot, so the inflated tree is detached and has
    // no parent layout parameters.
    return ViewDataBinding.<ActivityOrderCompletedBinding>inflateInternal(inflater, R.layout.activity_order_completed, null, false, component);
  }

  /**
   * Binds an already inflated view tree, such as one set through setContentView, instead of
   * inflating a new one.
   */
  public static ActivityOrderCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data-binding library choose the binding class for this layout. The
    // cast is needed because the base method returns ViewDataBinding.
    return (ActivityOrderCompletedBinding)bind(component, view, R.layout.activity_order_completed);
  }
}
