/*
 * Declares typed handles for the views of R.layout.fragment_checkout_agreement, along with static
 * factories that produce a binding for that layout. Each public final field holds one view,
 * assigned once by the protected constructor; a concrete subclass calls that constructor with
 * views it has already located. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, while the bind overloads attach a binding to a view already
 * inflated from the layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.SelectedAddressView;
import com.rennetor.pelroro.custom_view.SelectedCargoView;
import com.rennetor.pelroro.custom_view.SelectedStoreView;

/**
 * Declares no variables and no binding logic. A subclass must supply the abstract ViewDataBinding
 * methods, such as executeBindings and the pending-binding checks.
 */
public abstract class FragmentCheckoutAgreementBinding extends ViewDataBinding {

  @NonNull public final TextView aaptOrderDiscountAmountMinus;

  @NonNull public final TextView aaptPersonalDiscountAmountMinus;

  @NonNull public final TextView aptAgreementTitle;

  @NonNull public final TextView aptBasketDetail;

  @NonNull public final TextView aptBasketDiscount;

  @NonNull public final TextView aptBasketDiscountAmount;

  @NonNull public final TextView aptBasketDiscountAmountMinus;

  @NonNull public final TextView aptBuyOrder;

  @NonNull public final TextView aptCargoAmount;

  @NonNull public final TextView aptCargos;

  @NonNull public final TextView aptChangeAddress;

  @NonNull public final TextView aptChangeBasket;

  @NonNull public final TextView aptChangeDelivery;

  @NonNull public final TextView aptChangePayment;

  @NonNull public final TextView aptCreditCardPoints;

  @NonNull public final TextView aptCreditCardPointsAmount;

  @NonNull public final TextView aptCreditCardPointsAmountMinus;

  @NonNull public final TextView aptEFTBankCompanyName;

  /**
   * Declared as ApTextView rather than TextView, so callers can use that class's own methods on it
   * without a cast. The same holds for the other ApTextView fields.
   */
  @NonNull public final ApTextView aptEFTBankIBANNo;

  @NonNull public final TextView aptIntermediate;

  @NonNull public final TextView aptOrderDiscount;

  @NonNull public final TextView aptOrderDiscountAmount;

  @NonNull public final TextView aptOrderTotal;

  @NonNull public final TextView aptOrderTotalAmount;

  @NonNull public final TextView aptPaymentOnDeliveryAmount;

  @NonNull public final ApTextView aptPaymentOnDeliveryName;

  @NonNull public final ApTextView aptPaymentOnDeliveryTypeName;

  @NonNull public final ApTextView aptPaymentSelectedTitle;

  @NonNull public final TextView aptPersonalDiscountAgreement;

  @NonNull public final TextView aptPersonalDiscountAmount;

  @NonNull public final ApTextView aptSelectedCreditCardNumber;

  @NonNull public final TextView aptSelectedInstallmentNumber;

  @NonNull public final TextView aptSubTotal;

  @NonNull public final TextView aptTotalPriceWithTax;

  @NonNull public final TextView aptUsedGiftCard;

  @NonNull public final TextView aptUsedGiftCardMinus;

  @NonNull public final TextView aptUsedPelroroPoint;

  @NonNull public final TextView aptUsedPelroroPointMinus;

  @NonNull public final TextView aptVoucherCode;

  @NonNull public final TextView aptVoucherCodeMinus;

  @NonNull public final TextView aptWarning;

  /**
   * The image handles are plain ImageView references; which drawable each shows is set elsewhere,
   * not by this class.
   */
  @NonNull public final ImageView imgCheckBoxInformationFormAgreementPermission;

  @NonNull public final ImageView imgCheckBoxInformationFormAgreementPermissionUpComplete;

  @NonNull public final ImageView ivBankIcon;

  @NonNull public final ImageView ivCargoInformation;

  @NonNull public final ImageView ivCreditCardPoints;

  @NonNull public final ImageView ivOrderDiscount;

  @NonNull public final ImageView ivPaymentOnDeliveryIcon;

  @NonNull public final ImageView ivPersonalDiscount;

  @NonNull public final ImageView ivSelectedBankLogo;

  @NonNull public final ImageView ivSelectedEFTBankLogo;

  @NonNull public final LinearLayout llAgreement;

  @NonNull public final LinearLayout llBasketDiscount;

  @NonNull public final LinearLayout llBasketSubtotal;

  @NonNull public final LinearLayout llBtnContinue;

  @NonNull public final LinearLayout llCargoInfoContainer;

  @NonNull public final LinearLayout llCargoTitle;

  @NonNull public final LinearLayout llCreditCardPoints;

  @NonNull public final LinearLayout llOrderDiscount;

  @NonNull public final LinearLayout llPaymentOnDeliveryInfoContainer;

  @NonNull public final LinearLayout llPersonalDiscount;

  /**
   * Three fields with the ll prefix are typed RelativeLayout, not LinearLayout. The declared type,
   * not the name, decides which layout parameters and methods apply to them.
   */
  @NonNull public final RelativeLayout llSavedEftContainer;

  @NonNull public final RelativeLayout llSavedPaymentOnDeliveryContainer;

  @NonNull public final RelativeLayout llShowSelectedPaymentInformations;

  @NonNull public final LinearLayout llUsedGiftCardContainer;

  @NonNull public final LinearLayout llUsedPelroroPointContainer;

  @NonNull public final LinearLayout llUserBasketContainer;

  @NonNull public final LinearLayout llVoucherCodeContainer;

  @NonNull public final LinearLayout personalDiscount;

  @NonNull public final RelativeLayout rlBankInformation;

  @NonNull public final RelativeLayout rlBtCheckOutAgreement;

  @NonNull public final RelativeLayout rlBtCheckOutAgreementUpComplete;

  @NonNull public final RelativeLayout rlBtnCompleteOrder;

  @NonNull public final RelativeLayout rlCopyIBANBtn;

  @NonNull public final RelativeLayout rlPaymentOnDeliveryInformation;

  /**
   * No adapter is set here, so the list shows no items until a caller attaches one.
   */
  @NonNull public final RecyclerView rvBasketProduct;

  /**
   * savBilling and savDelivery share the type SelectedAddressView. They refer to different views
   * only if the subclass passes each one in its matching constructor position, and the compiler
   * cannot catch a swap.
   */
  @NonNull public final SelectedAddressView savBilling;

  @NonNull public final SelectedAddressView savDelivery;

  /**
   * Typed NestedScrollView, so callers can scroll the content programmatically through this
   * handle.
   */
  @NonNull public final NestedScrollView scroll;

  @NonNull public final SelectedCargoView scvCargo;

  @NonNull public final SelectedStoreView ssvStore;

  @NonNull public final TextView tvCompletePaymentWarning;

  /**
   * None of the four WebView fields is loaded here; each stays blank until a caller loads a URL or
   * data into it.
   */
  @NonNull public final WebView wvDistancedSalesContract;

  @NonNull public final WebView wvPreInformationContract;

  @NonNull public final WebView wvPreOrderInformationContract;

  @NonNull public final WebView wvRightOfWithdrawal;

  /**
   * _bindingComponent and _root go to ViewDataBinding, and _localFieldCount sizes the table of
   * observable fields the subclass may register. The view parameters follow the field declaration
   * order and are supplied by position. Adding a field therefore means adding a parameter in the
   * matching place and updating the subclass's call, or every later view shifts into the wrong
   * field.
   */
  protected FragmentCheckoutAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aaptOrderDiscountAmountMinus,
      TextView aaptPersonalDiscountAmountMinus, TextView aptAgreementTitle, TextView aptBasketDetail,
      TextView aptBasketDiscount, TextView aptBasketDiscountAmount,
      TextView aptBasketDiscountAmountMinus, TextView aptBuyOrder, TextView aptCargoAmount,
      TextView aptCargos, TextView aptChangeAddress, TextView aptChangeBasket,
      TextView aptChangeDelivery, TextView aptChangePayment, TextView aptCreditCardPoints,
      TextView aptCreditCardPointsAmount, TextView aptCreditCardPointsAmountMinus,
      TextView aptEFTBankCompanyName, ApTextView aptEFTBankIBANNo, TextView aptIntermediate,
      TextView aptOrderDiscount, TextView aptOrderDiscountAmount, TextView aptOrderTotal,
      TextView aptOrderTotalAmount, TextView aptPaymentOnDeliveryAmount,
      ApTextView aptPaymentOnDeliveryName, ApTextView aptPaymentOnDeliveryTypeName,
      ApTextView aptPaymentSelectedTitle, TextView aptPersonalDiscountAgreement,
      TextView aptPersonalDiscountAmount, ApTextView aptSelectedCreditCardNumber,
      TextView aptSelectedInstallmentNumber, TextView aptSubTotal, TextView aptTotalPriceWithTax,
      TextView aptUsedGiftCard, TextView aptUsedGiftCardMinus, TextView aptUsedPelroroPoint,
      TextView aptUsedPelroroPointMinus, TextView aptVoucherCode, TextView aptVoucherCodeMinus,
      TextView aptWarning, ImageView imgCheckBoxInformationFormAgreementPermission,
      ImageView imgCheckBoxInformationFormAgreementPermissionUpComplete, ImageView ivBankIcon,
      ImageView ivCargoInformation, ImageView ivCreditCardPoints, ImageView ivOrderDiscount,
      ImageView ivPaymentOnDeliveryIcon, ImageView ivPersonalDiscount, ImageView ivSelectedBankLogo,
      ImageView ivSelectedEFTBankLogo, LinearLayout llAgreement, LinearLayout llBasketDiscount,
      LinearLayout llBasketSubtotal, LinearLayout llBtnContinue, LinearLayout llCargoInfoContainer,
      LinearLayout llCargoTitle, LinearLayout llCreditCardPoints, LinearLayout llOrderDiscount,
      LinearLayout llPaymentOnDeliveryInfoContainer, LinearLayout llPersonalDiscount,
      RelativeLayout llSavedEftContainer, RelativeLayout llSavedPaymentOnDeliveryContainer,
      RelativeLayout llShowSelectedPaymentInformations, LinearLayout llUsedGiftCardContainer,
      LinearLayout llUsedPelroroPointContainer, LinearLayout llUserBasketContainer,
      LinearLayout llVoucherCodeContainer, LinearLayout personalDiscount,
      RelativeLayout rlBankInformation, RelativeLayout rlBtCheckOutAgreement,
      RelativeLayout rlBtCheckOutAgreementUpComplete, RelativeLayout rlBtnCompleteOrder,
      RelativeLayout rlCopyIBANBtn, RelativeLayout rlPaymentOnDeliveryInformation,
      RecyclerView rvBasketProduct, SelectedAddressView savBilling, SelectedAddressView savDelivery,
      NestedScrollView scroll, SelectedCargoView scvCargo, SelectedStoreView ssvStore,
      TextView tvCompletePaymentWarning, WebView wvDistancedSalesContract,
      WebView wvPreInformationContract, WebView wvPreOrderInformationContract,
      WebView wvRightOfWithdrawal) {
    // ViewDataBinding records the root view and component before any field is set, because Java
    // requires the superclass constructor to run first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference it is given; no view is looked up or type-checked
    // beyond the parameter types.
    this.aaptOrderDiscountAmountMinus = aaptOrderDiscountAmountMinus;
    this.aaptPersonalDiscountAmountMinus = aaptPersonalDiscountAmountMinus;
    this.aptAgreementTitle = aptAgreementTitle;
    this.aptBasketDetail = aptBasketDetail;
    this.aptBasketDiscount = aptBasketDiscount;
    this.aptBasketDiscountAmount = aptBasketDiscountAmount;
    this.aptBasketDiscountAmountMinus = aptBasketDiscountAmountMinus;
    this.aptBuyOrder = aptBuyOrder;
    this.aptCargoAmount = aptCargoAmount;
    this.aptCargos = aptCargos;
    this.aptChangeAddress = aptChangeAddress;
    this.aptChangeBasket = aptChangeBasket;
    this.aptChangeDelivery = aptChangeDelivery;
    this.aptChangePayment = aptChangePayment;
    this.aptCreditCardPoints = aptCreditCardPoints;
    this.aptCreditCardPointsAmount = aptCreditCardPointsAmount;
    this.aptCreditCardPointsAmountMinus = aptCreditCardPointsAmountMinus;
    this.aptEFTBankCompanyName = aptEFTBankCompanyName;
    this.aptEFTBankIBANNo = aptEFTBankIBANNo;
    this.aptIntermediate = aptIntermediate;
    this.aptOrderDiscount = aptOrderDiscount;
    this.aptOrderDiscountAmount = aptOrderDiscountAmount;
    this.aptOrderTotal = aptOrderTotal;
    this.aptOrderTotalAmount = aptOrderTotalAmount;
    this.aptPaymentOnDeliveryAmount = aptPaymentOnDeliveryAmount;
    this.aptPaymentOnDeliveryName = aptPaymentOnDeliveryName;
    this.aptPaymentOnDeliveryTypeName = aptPaymentOnDeliveryTypeName;
    this.aptPaymentSelectedTitle = aptPaymentSelectedTitle;
    this.aptPersonalDiscountAgreement = aptPersonalDiscountAgreement;
    this.aptPersonalDiscountAmount = aptPersonalDiscountAmount;
    this.aptSelectedCreditCardNumber = aptSelectedCreditCardNumber;
    this.aptSelectedInstallmentNumber = aptSelectedInstallmentNumber;
    this.aptSubTotal = aptSubTotal;
    this.aptTotalPriceWithTax = aptTotalPriceWithTax;
    this.aptUsedGiftCard = aptUsedGiftCard;
    this.aptUsedGiftCardMinus = aptUsedGiftCardMinus;
    this.aptUsedPelroroPoint = aptUsedPelroroPoint;
    this.aptUsedPelroroPointMinus = aptUsedPelroroPointMinus;
    this.aptVoucherCode = aptVoucherCode;
    this.aptVoucherCodeMinus = aptVoucherCodeMinus;
    this.aptWarning = aptWarning;
    this.imgCheckBoxInformationFormAgreementPermission = imgCheckBoxInformationFormAgreementPermission;
    this.imgCheckBoxInformationFormAgreementPermissionUpComplete = imgCheckBoxInformationFormAgreementPermissionUpComplete;
    this.ivBankIcon = ivBankIcon;
    this.ivCargoInformation = ivCargoInformation;
    this.ivCreditCardPoints = ivCreditCardPoints;
    this.ivOrderDiscount = ivOrderDiscount;
    this.ivPaymentOnDeliveryIcon = ivPaymentOnDeliveryIcon;
    this.ivPersonalDiscount = ivPersonalDiscount;
    this.ivSelectedBankLogo = ivSelectedBankLogo;
    this.ivSelectedEFTBankLogo = ivSelectedEFTBankLogo;
    this.llAgreement = llAgreement;
    this.llBasketDiscount = llBasketDiscount;
    this.llBasketSubtotal = llBasketSubtotal;
    this.llBtnContinue = llBtnContinue;
    this.llCargoInfoContainer = llCargoInfoContainer;
    this.llCargoTitle = llCargoTitle;
    this.llCreditCardPoints = llCreditCardPoints;
    this.llOrderDiscount = llOrderDiscount;
    this.llPaymentOnDeliveryInfoContainer = llPaymentOnDeliveryInfoContainer;
    this.llPersonalDiscount = llPersonalDiscount;
    this.llSavedEftContainer = llSavedEftContainer;
    this.llSavedPaymentOnDeliveryContainer = llSavedPaymentOnDeliveryContainer;
    this.llShowSelectedPaymentInformations = llShowSelectedPaymentInformations;
    this.llUsedGiftCardContainer = llUsedGiftCardContainer;
    this.llUsedPelroroPointContainer = llUsedPelroroPointContainer;
    this.llUserBasketContainer = llUserBasketContainer;
    this.llVoucherCodeContainer = llVoucherCodeContainer;
    this.personalDiscount = personalDiscount;
    this.rlBankInformation = rlBankInformation;
    this.rlBtCheckOutAgreement = rlBtCheckOutAgreement;
    this.rlBtCheckOutAgreementUpComplete = rlBtCheckOutAgreementUpComplete;
    this.rlBtnCompleteOrder = rlBtnCompleteOrder;
    this.rlCopyIBANBtn = rlCopyIBANBtn;
    this.rlPaymentOnDeliveryInformation = rlPaymentOnDeliveryInformation;
    this.rvBasketProduct = rvBasketProduct;
    this.savBilling = savBilling;
    this.savDelivery = savDelivery;
    this.scroll = scroll;
    this.scvCargo = scvCargo;
    this.ssvStore = ssvStore;
    this.tvCompletePaymentWarning = tvCompletePaymentWarning;
    this.wvDistancedSalesContract = wvDistancedSalesContract;
    this.wvPreInformationContract = wvPreInformationContract;
    this.wvPreOrderInformationContract = wvPreOrderInformationContract;
    // Once this last assignment runs, every field is fixed for the life of the binding, since they
    // are all final.
    this.wvRightOfWithdrawal = wvRightOfWithdrawal;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters for the layout's top view.
   */
  @NonNull
  public static FragmentCheckoutAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null when no default component has been set, and the
    // four-argument overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and is handed to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_checkout_agreement and returns the binding created for
    // that layout. The explicit type argument makes the result FragmentCheckoutAgreementBinding
    // without a cast at this call.
    return ViewDataBinding.<FragmentCheckoutAgreementBinding>inflateInternal(inflater, R.layout.fragment_checkout_agreement, root, attachToRoot, component);
  }

  /**
   * Produces a layout with no parent, for callers that add the root view to a container
   * themselves.
   */
  @NonNull
  public static FragmentCheckoutAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which fixes the parent to null and attachToRoot to
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component again passes through unchanged, so a null default component is allowed here as
   * well.
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout attributes on the layout's top view
    // are not resolved against any parent until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentCheckoutAgreementBinding>inflateInternal(inflater, R.layout.fragment_checkout_agreement, null, false, component);
  }

  /**
   * The view must be the root of a tree already inflated from fragment_checkout_agreement, because
   * the layout id passed on is fixed.
   */
  @NonNull
  public static FragmentCheckoutAgreementBinding bind(@NonNull View view) {
    // Uses the default component, in the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCheckoutAgreementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this view and layout id as a ViewDataBinding.
    // The cast assumes that layout id yields this class, and throws ClassCastException if it does
    // not.
    return (FragmentCheckoutAgreementBinding)bind(component, view, R.layout.fragment_checkout_agreement);
  }
}
