/*
 * Holds a typed reference to every view of the checkout payment layout, so callers reach each view
 * as a field instead of looking it up by id. The static inflate overloads build the view tree from
 * the layout id and wrap it in a binding, while the bind overloads wrap a tree that was already
 * inflated. The shorter overloads fill in the default binding component, and where needed a null
 * root and a false attach flag, then delegate to the longer ones. Instances come only from these
 * factories, because the class is abstract and its constructor, which stores each view in a final
 * field, is protected.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.ExpandablePaymentDetails;
import com.rennetor.pelroro.custom_view.MaviButton;
import com.rennetor.pelroro.custom_view.MaviEditText;
import com.rennetor.pelroro.custom_view.MaviMasterPass;
import com.rennetor.pelroro.custom_view.MaviMasterPassCVV;
import com.rennetor.pelroro.custom_view.MaviSpinner;

/**
 * The base class keeps the root view and the binding component, and this class adds only the view
 * fields and typed factories. Being abstract, it can exist only as a subclass that implements the
 * base class's abstract binding methods.
 */
public abstract class FragmentCheckoutPaymentsBinding extends ViewDataBinding {
  /**
   * Every field below is final and assigned once in the constructor, so it points at the same view
   * for the whole life of this binding. The NonNull annotations are a promise the constructor does
   * not check; they hold only if every view argument passed in was non-null.
   */
  @NonNull
  public final TextView aaptOrderDiscountAmountMinus;

  @NonNull
  public final TextView aaptPersonalDiscountAmountMinus;

  /**
   * Card number, security code, points and code inputs are plain EditText fields, so their current
   * text is read with getText() and is empty, not null, when the user has typed nothing.
   */
  @NonNull
  public final EditText aetCVV;

  /**
   * Typed as a project custom view rather than a platform widget, so callers get that view's own
   * methods without casting. The same holds for every field declared with one of the custom view
   * types imported above.
   */
  @NonNull
  public final MaviMasterPassCVV aetCVVMasterPass;

  @NonNull
  public final EditText aetCreditCardNumber;

  @NonNull
  public final MaviMasterPass aetCreditCardNumberMasterPass;

  @NonNull
  public final EditText aetPelroroUsingPoint;

  @NonNull
  public final MaviEditText aetMasterPassCardName;

  @NonNull
  public final MaviEditText aetMasterPassPhoneNumber;

  @NonNull
  public final ApTextView aptAnotherCardPurchase;

  @NonNull
  public final TextView aptBasketDiscount;

  @NonNull
  public final TextView aptBasketDiscountAmountMinus;

  @NonNull
  public final TextView aptBasketDiscountAmountPayment;

  @NonNull
  public final TextView aptBtnDeletePelroroPoint;

  @NonNull
  public final TextView aptBtnDeleteVoucherCode;

  @NonNull
  public final TextView aptBtnNext;

  /**
   * Declared as a Button while neighbouring fields with the same prefix are TextView. The declared
   * type, not the prefix, decides which methods a caller can use without a cast.
   */
  @NonNull
  public final Button aptBtnUsePelroroPoint;

  @NonNull
  public final Button aptBtnUseVoucherCode;

  @NonNull
  public final TextView aptCargo;

  @NonNull
  public final TextView aptCargoAmountPayment;

  @NonNull
  public final TextView aptCheckBox3DSecurityTitle;

  @NonNull
  public final TextView aptCheckBoxMasterPassConfim;

  @NonNull
  public final TextView aptCreditBonusTitle;

  @NonNull
  public final ApTextView aptEftInformation;

  @NonNull
  public final ApTextView aptEftInformationTitle;

  @NonNull
  public final TextView aptGiftCard;

  @NonNull
  public final TextView aptIntermediate;

  @NonNull
  public final TextView aptLinkMasterPass;

  @NonNull
  public final TextView aptMasterPass;

  @NonNull
  public final ApTextView aptMasterPassDeleteCard;

  @NonNull
  public final TextView aptOrderDiscount;

  @NonNull
  public final TextView aptOrderDiscountAmountPayment;

  @NonNull
  public final TextView aptOrderTotal;

  @NonNull
  public final TextView aptOrderTotalAmountPayment;

  @NonNull
  public final ApTextView aptPayAtDoorCash;

  @NonNull
  public final ApTextView aptPayAtDoorCreditCard;

  @NonNull
  public final ApTextView aptPayAtDoorInfo1;

  @NonNull
  public final ApTextView aptPayAtDoorInfo2;

  @NonNull
  public final ApTextView aptPayAtDoorWarningSMS;

  @NonNull
  public final TextView aptPersonalDiscountAmountPayment;

  @NonNull
  public final TextView aptPersonalDiscountPayment;

  @NonNull
  public final ApTextView aptSaveCardToMasterPass;

  @NonNull
  public final TextView aptSubTotalPayment;

  @NonNull
  public final TextView aptTotalPrice;

  @NonNull
  public final TextView aptTotalPriceWithTaxPayment;

  @NonNull
  public final Button aptUseGiftCard;

  /**
   * Gift card and voucher codes are typed into EditText fields that sit beside the Button fields
   * declared just above and below them. Reading a code and acting on it happens in the code that
   * uses this binding, not here.
   */
  @NonNull
  public final EditText aptUseGiftCardCode;

  @NonNull
  public final ApTextView aptUseMasterPassBtn;

  @NonNull
  public final EditText aptUseVoucherCode;

  @NonNull
  public final TextView aptVoucherCode;

  @NonNull
  public final ApTextView aptWarningArea;

  @NonNull
  public final TextView aptWhatsMasterPass;

  @NonNull
  public final Button btnPaymentDetails;

  @NonNull
  public final MaviButton btnSelectMasterpassCard;

  @NonNull
  public final Button btnUserGiftCard;

  /**
   * This is the only real CheckBox in the layout, so it is the only field whose checked state is
   * kept by the widget itself through isChecked() and setChecked().
   */
  @NonNull
  public final CheckBox cbMasterPassTermsAndConditions;

  /**
   * The check-box indicators here and just below are ImageViews, not CheckBoxes. They carry no
   * checked state of their own, so any on/off state must be tracked by the caller and shown by
   * swapping images.
   */
  @NonNull
  public final ImageView imgCheckBox3DSecurity;

  @NonNull
  public final ImageView imgCheckBoxMasterPassConfim;

  @NonNull
  public final ImageView imgCreditBonusInformation;

  @NonNull
  public final ImageView imgViewPaymentOpen;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final ImageView ivCargoInformation;

  @NonNull
  public final ImageView ivCreditCardImage;

  @NonNull
  public final ImageView ivCreditCardMasterPassImage;

  @NonNull
  public final ImageView ivMasterCard;

  @NonNull
  public final ImageView ivMasterPassHintCVV;

  @NonNull
  public final ImageView ivMasterPassLogo;

  @NonNull
  public final ImageView ivOrderDiscount;

  @NonNull
  public final ImageView ivPersonalDiscount;

  /**
   * The two radio-button indicators are ImageViews with no RadioGroup around them. Keeping only
   * one of them selected is up to the caller, which must update both images whenever the choice
   * changes.
   */
  @NonNull
  public final ImageView ivRadioBtnPayAtDoorCash;

  @NonNull
  public final ImageView ivRadioBtnPayAtDoorCreditCard;

  @NonNull
  public final LinearLayout pelroroPointContainer;

  @NonNull
  public final TextView pelroroUsingInfo;

  /**
   * Declared as a plain View, so only generic View operations such as visibility and click
   * listeners are available without a cast. The same applies to the View field near the end of the
   * class.
   */
  @NonNull
  public final View pelroroView;

  /**
   * Declared as a Button even though its prefix matches the layout container fields. Code that
   * tries to treat it as a LinearLayout would need a cast that fails at run time.
   */
  @NonNull
  public final Button llBackground;

  @NonNull
  public final LinearLayout llBasketDiscountPayment;

  @NonNull
  public final LinearLayout llBasketSubtotalPayment;

  @NonNull
  public final LinearLayout llBtnContinue;

  @NonNull
  public final LinearLayout llBtnSendCodeForPaymentOnDelivery;

  @NonNull
  public final LinearLayout llCargoInfoContainerPayment;

  @NonNull
  public final LinearLayout llCheckoutPaymentMain;

  @NonNull
  public final LinearLayout llCompleteOrder;

  @NonNull
  public final LinearLayout llCreditCardContainer;

  /**
   * A RelativeLayout despite its ll prefix, so its children are positioned by relative rules
   * rather than stacked in a line.
   */
  @NonNull
  public final RelativeLayout llCreditCardEditTextContainer;

  @NonNull
  public final LinearLayout llEftContainer;

  @NonNull
  public final LinearLayout llGarantiPaymentLayout;

  @NonNull
  public final LinearLayout llGiftCardContainer;

  @NonNull
  public final LinearLayout llPelroroAndGiftsContainer;

  @NonNull
  public final LinearLayout llPelroroCardContainer;

  @NonNull
  public final LinearLayout llMasterPassContainer;

  @NonNull
  public final LinearLayout llOrderDiscountPayment;

  @NonNull
  public final LinearLayout llPaymentAtDoor;

  @NonNull
  public final LinearLayout llPaymentContainer;

  @NonNull
  public final LinearLayout llPaymentDetails;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llPaymentType;

  @NonNull
  public final LinearLayout llPersonalDiscountPayment;

  @NonNull
  public final LinearLayout llSaveCardToMasterPassContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTurnBackSavedCardsBtn;

  @NonNull
  public final LinearLayout llUseMasterPassContainer;

  @NonNull
  public final LinearLayout llUsedGiftCardContainer;

  @NonNull
  public final LinearLayout llUsedGiftCards;

  @NonNull
  public final LinearLayout llVoucherCodeContainer;

  @NonNull
  public final LinearLayout personalDiscountPayment;

  @NonNull
  public final RelativeLayout rlBtnContinue;

  @NonNull
  public final RelativeLayout rlBtnSendCodeForPaymentOnDelivery;

  @NonNull
  public final RelativeLayout rlCheckBox3DSecurity;

  /**
   * Unlike the neighbouring rl fields, this one is a LinearLayout, and so are the four rlSpn
   * fields for gift card, installment, month and year. Only the declared type tells which layout
   * class each one is.
   */
  @NonNull
  public final LinearLayout rlCheckBoxMasterPassConfim;

  @NonNull
  public final RelativeLayout rlCreditBonusInformation;

  @NonNull
  public final RelativeLayout rlEFT;

  @NonNull
  public final RelativeLayout rlGarantiPay;

  @NonNull
  public final RelativeLayout rlMasterPass;

  @NonNull
  public final RelativeLayout rlPayAtDoorCash;

  @NonNull
  public final RelativeLayout rlPayAtDoorCreditCard;

  @NonNull
  public final LinearLayout rlSpnGiftCard;

  @NonNull
  public final LinearLayout rlSpnInstallment;

  @NonNull
  public final LinearLayout rlSpnMonth;

  @NonNull
  public final RelativeLayout rlSpnSelectMasterpassCard;

  @NonNull
  public final LinearLayout rlSpnYear;

  /**
   * Both RecyclerViews arrive with only what the layout declares. No adapter is set in this class,
   * so the code that uses the binding must attach an adapter, and a layout manager if the layout
   * gives none, before any rows appear.
   */
  @NonNull
  public final RecyclerView rvBasketProductPayment;

  @NonNull
  public final RecyclerView rvEftBanks;

  /**
   * The spinners likewise get no adapters or selection listeners here. Until the caller supplies
   * an adapter, each one has nothing to select.
   */
  @NonNull
  public final Spinner spnGiftCard;

  @NonNull
  public final Spinner spnInstallment;

  @NonNull
  public final MaviSpinner spnInstallmentMasterPass;

  @NonNull
  public final Spinner spnMonth;

  @NonNull
  public final Spinner spnYear;

  /**
   * Holds the scrolling container of the page, so moving the visible area programmatically, for
   * example with scrollTo or smoothScrollTo, goes through this field.
   */
  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvCreditCardNumber;

  @NonNull
  public final TextView tvEFT;

  @NonNull
  public final TextView tvGarantiPay;

  @NonNull
  public final TextView tvGoToBasket;

  @NonNull
  public final TextView tvMasterPass;

  @NonNull
  public final View viewEFT;

  @NonNull
  public final ExpandablePaymentDetails viewExpandablePaymentDetails;

  /**
   * Takes the binding component, the root view and the local field count, then exactly one
   * argument per field, in the same order as the field declarations. Many parameters share a type,
   * so swapping two of them still compiles but silently stores the wrong view in each field. Any
   * caller must therefore keep this exact order.
   */
  protected FragmentCheckoutPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aaptOrderDiscountAmountMinus,
      TextView aaptPersonalDiscountAmountMinus, EditText aetCVV,
      MaviMasterPassCVV aetCVVMasterPass, EditText aetCreditCardNumber,
      MaviMasterPass aetCreditCardNumberMasterPass, EditText aetPelroroUsingPoint,
      MaviEditText aetMasterPassCardName, MaviEditText aetMasterPassPhoneNumber,
      ApTextView aptAnotherCardPurchase, TextView aptBasketDiscount,
      TextView aptBasketDiscountAmountMinus, TextView aptBasketDiscountAmountPayment,
      TextView aptBtnDeletePelroroPoint, TextView aptBtnDeleteVoucherCode, TextView aptBtnNext,
      Button aptBtnUsePelroroPoint, Button aptBtnUseVoucherCode, TextView aptCargo,
      TextView aptCargoAmountPayment, TextView aptCheckBox3DSecurityTitle,
      TextView aptCheckBoxMasterPassConfim, TextView aptCreditBonusTitle,
      ApTextView aptEftInformation, ApTextView aptEftInformationTitle, TextView aptGiftCard,
      TextView aptIntermediate, TextView aptLinkMasterPass, TextView aptMasterPass,
      ApTextView aptMasterPassDeleteCard, TextView aptOrderDiscount,
      TextView aptOrderDiscountAmountPayment, TextView aptOrderTotal,
      TextView aptOrderTotalAmountPayment, ApTextView aptPayAtDoorCash,
      ApTextView aptPayAtDoorCreditCard, ApTextView aptPayAtDoorInfo1, ApTextView aptPayAtDoorInfo2,
      ApTextView aptPayAtDoorWarningSMS, TextView aptPersonalDiscountAmountPayment,
      TextView aptPersonalDiscountPayment, ApTextView aptSaveCardToMasterPass,
      TextView aptSubTotalPayment, TextView aptTotalPrice, TextView aptTotalPriceWithTaxPayment,
      Button aptUseGiftCard, EditText aptUseGiftCardCode, ApTextView aptUseMasterPassBtn,
      EditText aptUseVoucherCode, TextView aptVoucherCode, ApTextView aptWarningArea,
      TextView aptWhatsMasterPass, Button btnPaymentDetails, MaviButton btnSelectMasterpassCard,
      Button btnUserGiftCard, CheckBox cbMasterPassTermsAndConditions,
      ImageView imgCheckBox3DSecurity, ImageView imgCheckBoxMasterPassConfim,
      ImageView imgCreditBonusInformation, ImageView imgViewPaymentOpen, ImageView ivArrowDown,
      ImageView ivCargoInformation, ImageView ivCreditCardImage,
      ImageView ivCreditCardMasterPassImage, ImageView ivMasterCard, ImageView ivMasterPassHintCVV,
      ImageView ivMasterPassLogo, ImageView ivOrderDiscount, ImageView ivPersonalDiscount,
      ImageView ivRadioBtnPayAtDoorCash, ImageView ivRadioBtnPayAtDoorCreditCard,
      LinearLayout pelroroPointContainer, TextView pelroroUsingInfo, View pelroroView, Button llBackground,
      LinearLayout llBasketDiscountPayment, LinearLayout llBasketSubtotalPayment,
      LinearLayout llBtnContinue, LinearLayout llBtnSendCodeForPaymentOnDelivery,
      LinearLayout llCargoInfoContainerPayment, LinearLayout llCheckoutPaymentMain,
      LinearLayout llCompleteOrder, LinearLayout llCreditCardContainer,
      RelativeLayout llCreditCardEditTextContainer, LinearLayout llEftContainer,
      LinearLayout llGarantiPaymentLayout, LinearLayout llGiftCardContainer,
      LinearLayout llPelroroAndGiftsContainer, LinearLayout llPelroroCardContainer,
      LinearLayout llMasterPassContainer, LinearLayout llOrderDiscountPayment,
      LinearLayout llPaymentAtDoor, LinearLayout llPaymentContainer, LinearLayout llPaymentDetails,
      LinearLayout llPaymentMethod, LinearLayout llPaymentType,
      LinearLayout llPersonalDiscountPayment, LinearLayout llSaveCardToMasterPassContainer,
      LinearLayout llTitle, LinearLayout llTurnBackSavedCardsBtn,
      LinearLayout llUseMasterPassContainer, LinearLayout llUsedGiftCardContainer,
      LinearLayout llUsedGiftCards, LinearLayout llVoucherCodeContainer,
      LinearLayout personalDiscountPayment, RelativeLayout rlBtnContinue,
      RelativeLayout rlBtnSendCodeForPaymentOnDelivery, RelativeLayout rlCheckBox3DSecurity,
      LinearLayout rlCheckBoxMasterPassConfim, RelativeLayout rlCreditBonusInformation,
      RelativeLayout rlEFT, RelativeLayout rlGarantiPay, RelativeLayout rlMasterPass,
      RelativeLayout rlPayAtDoorCash, RelativeLayout rlPayAtDoorCreditCard,
      LinearLayout rlSpnGiftCard, LinearLayout rlSpnInstallment, LinearLayout rlSpnMonth,
      RelativeLayout rlSpnSelectMasterpassCard, LinearLayout rlSpnYear,
      RecyclerView rvBasketProductPayment, RecyclerView rvEftBanks, Spinner spnGiftCard,
      Spinner spnInstallment, MaviSpinner spnInstallmentMasterPass, Spinner spnMonth,
      Spinner spnYear, NestedScrollView svContent, TextView tvCreditCardNumber, TextView tvEFT,
      TextView tvGarantiPay, TextView tvGoToBasket, TextView tvMasterPass, View viewEFT,
      ExpandablePaymentDetails viewExpandablePaymentDetails) {
    // Java requires the super call first. It hands the component and root to the base class, and
    // the count tells the base class how many observable local variables to reserve tracking slots
    // for.
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments in declaration order. Each final field must be assigned exactly once
    // before the constructor returns or the class does not compile. Adding a view therefore means
    // adding a field, a parameter and an assignment together.
    this.aaptOrderDiscountAmountMinus = aaptOrderDiscountAmountMinus;
    this.aaptPersonalDiscountAmountMinus = aaptPersonalDiscountAmountMinus;
    this.aetCVV = aetCVV;
    this.aetCVVMasterPass = aetCVVMasterPass;
    this.aetCreditCardNumber = aetCreditCardNumber;
    this.aetCreditCardNumberMasterPass = aetCreditCardNumberMasterPass;
    this.aetPelroroUsingPoint = aetPelroroUsingPoint;
    this.aetMasterPassCardName = aetMasterPassCardName;
    this.aetMasterPassPhoneNumber = aetMasterPassPhoneNumber;
    this.aptAnotherCardPurchase = aptAnotherCardPurchase;
    this.aptBasketDiscount = aptBasketDiscount;
    this.aptBasketDiscountAmountMinus = aptBasketDiscountAmountMinus;
    this.aptBasketDiscountAmountPayment = aptBasketDiscountAmountPayment;
    this.aptBtnDeletePelroroPoint = aptBtnDeletePelroroPoint;
    this.aptBtnDeleteVoucherCode = aptBtnDeleteVoucherCode;
    this.aptBtnNext = aptBtnNext;
    this.aptBtnUsePelroroPoint = aptBtnUsePelroroPoint;
    this.aptBtnUseVoucherCode = aptBtnUseVoucherCode;
    this.aptCargo = aptCargo;
    this.aptCargoAmountPayment = aptCargoAmountPayment;
    this.aptCheckBox3DSecurityTitle = aptCheckBox3DSecurityTitle;
    this.aptCheckBoxMasterPassConfim = aptCheckBoxMasterPassConfim;
    this.aptCreditBonusTitle = aptCreditBonusTitle;
    this.aptEftInformation = aptEftInformation;
    this.aptEftInformationTitle = aptEftInformationTitle;
    this.aptGiftCard = aptGiftCard;
    this.aptIntermediate = aptIntermediate;
    this.aptLinkMasterPass = aptLinkMasterPass;
    this.aptMasterPass = aptMasterPass;
    this.aptMasterPassDeleteCard = aptMasterPassDeleteCard;
    this.aptOrderDiscount = aptOrderDiscount;
    this.aptOrderDiscountAmountPayment = aptOrderDiscountAmountPayment;
    this.aptOrderTotal = aptOrderTotal;
    this.aptOrderTotalAmountPayment = aptOrderTotalAmountPayment;
    this.aptPayAtDoorCash = aptPayAtDoorCash;
    this.aptPayAtDoorCreditCard = aptPayAtDoorCreditCard;
    this.aptPayAtDoorInfo1 = aptPayAtDoorInfo1;
    this.aptPayAtDoorInfo2 = aptPayAtDoorInfo2;
    this.aptPayAtDoorWarningSMS = aptPayAtDoorWarningSMS;
    this.aptPersonalDiscountAmountPayment = aptPersonalDiscountAmountPayment;
    this.aptPersonalDiscountPayment = aptPersonalDiscountPayment;
    this.aptSaveCardToMasterPass = aptSaveCardToMasterPass;
    this.aptSubTotalPayment = aptSubTotalPayment;
    this.aptTotalPrice = aptTotalPrice;
    this.aptTotalPriceWithTaxPayment = aptTotalPriceWithTaxPayment;
    this.aptUseGiftCard = aptUseGiftCard;
    this.aptUseGiftCardCode = aptUseGiftCardCode;
    this.aptUseMasterPassBtn = aptUseMasterPassBtn;
    this.aptUseVoucherCode = aptUseVoucherCode;
    this.aptVoucherCode = aptVoucherCode;
    this.aptWarningArea = aptWarningArea;
    this.aptWhatsMasterPass = aptWhatsMasterPass;
    this.btnPaymentDetails = btnPaymentDetails;
    this.btnSelectMasterpassCard = btnSelectMasterpassCard;
    this.btnUserGiftCard = btnUserGiftCard;
    this.cbMasterPassTermsAndConditions = cbMasterPassTermsAndConditions;
    this.imgCheckBox3DSecurity = imgCheckBox3DSecurity;
    this.imgCheckBoxMasterPassConfim = imgCheckBoxMasterPassConfim;
    this.imgCreditBonusInformation = imgCreditBonusInformation;
    this.imgViewPaymentOpen = imgViewPaymentOpen;
    this.ivArrowDown = ivArrowDown;
    this.ivCargoInformation = ivCargoInformation;
    this.ivCreditCardImage = ivCreditCardImage;
    this.ivCreditCardMasterPassImage = ivCreditCardMasterPassImage;
    this.ivMasterCard = ivMasterCard;
    this.ivMasterPassHintCVV = ivMasterPassHintCVV;
    this.ivMasterPassLogo = ivMasterPassLogo;
    this.ivOrderDiscount = ivOrderDiscount;
    this.ivPersonalDiscount = ivPersonalDiscount;
    this.ivRadioBtnPayAtDoorCash = ivRadioBtnPayAtDoorCash;
    this.ivRadioBtnPayAtDoorCreditCard = ivRadioBtnPayAtDoorCreditCard;
    // These three fields sit between the image views and the ll containers, matching their place
    // in the parameter list. Keeping the positions matched is what puts each argument into the
    // right field.
    this.pelroroPointContainer = pelroroPointContainer;
    this.pelroroUsingInfo = pelroroUsingInfo;
    this.pelroroView = pelroroView;
    this.llBackground = llBackground;
    this.llBasketDiscountPayment = llBasketDiscountPayment;
    this.llBasketSubtotalPayment = llBasketSubtotalPayment;
    this.llBtnContinue = llBtnContinue;
    this.llBtnSendCodeForPaymentOnDelivery = llBtnSendCodeForPaymentOnDelivery;
    this.llCargoInfoContainerPayment = llCargoInfoContainerPayment;
    this.llCheckoutPaymentMain = llCheckoutPaymentMain;
    this.llCompleteOrder = llCompleteOrder;
    this.llCreditCardContainer = llCreditCardContainer;
    this.llCreditCardEditTextContainer = llCreditCardEditTextContainer;
    this.llEftContainer = llEftContainer;
    this.llGarantiPaymentLayout = llGarantiPaymentLayout;
    this.llGiftCardContainer = llGiftCardContainer;
    this.llPelroroAndGiftsContainer = llPelroroAndGiftsContainer;
    this.llPelroroCardContainer = llPelroroCardContainer;
    this.llMasterPassContainer = llMasterPassContainer;
    this.llOrderDiscountPayment = llOrderDiscountPayment;
    this.llPaymentAtDoor = llPaymentAtDoor;
    this.llPaymentContainer = llPaymentContainer;
    this.llPaymentDetails = llPaymentDetails;
    this.llPaymentMethod = llPaymentMethod;
    this.llPaymentType = llPaymentType;
    this.llPersonalDiscountPayment = llPersonalDiscountPayment;
    this.llSaveCardToMasterPassContainer = llSaveCardToMasterPassContainer;
    this.llTitle = llTitle;
    this.llTurnBackSavedCardsBtn = llTurnBackSavedCardsBtn;
    this.llUseMasterPassContainer = llUseMasterPassContainer;
    this.llUsedGiftCardContainer = llUsedGiftCardContainer;
    this.llUsedGiftCards = llUsedGiftCards;
    this.llVoucherCodeContainer = llVoucherCodeContainer;
    this.personalDiscountPayment = personalDiscountPayment;
    this.rlBtnContinue = rlBtnContinue;
    this.rlBtnSendCodeForPaymentOnDelivery = rlBtnSendCodeForPaymentOnDelivery;
    this.rlCheckBox3DSecurity = rlCheckBox3DSecurity;
    this.rlCheckBoxMasterPassConfim = rlCheckBoxMasterPassConfim;
    this.rlCreditBonusInformation = rlCreditBonusInformation;
    this.rlEFT = rlEFT;
    this.rlGarantiPay = rlGarantiPay;
    this.rlMasterPass = rlMasterPass;
    this.rlPayAtDoorCash = rlPayAtDoorCash;
    this.rlPayAtDoorCreditCard = rlPayAtDoorCreditCard;
    this.rlSpnGiftCard = rlSpnGiftCard;
    this.rlSpnInstallment = rlSpnInstallment;
    this.rlSpnMonth = rlSpnMonth;
    this.rlSpnSelectMasterpassCard = rlSpnSelectMasterpassCard;
    this.rlSpnYear = rlSpnYear;
    this.rvBasketProductPayment = rvBasketProductPayment;
    this.rvEftBanks = rvEftBanks;
    this.spnGiftCard = spnGiftCard;
    this.spnInstallment = spnInstallment;
    this.spnInstallmentMasterPass = spnInstallmentMasterPass;
    this.spnMonth = spnMonth;
    this.spnYear = spnYear;
    this.svContent = svContent;
    this.tvCreditCardNumber = tvCreditCardNumber;
    this.tvEFT = tvEFT;
    this.tvGarantiPay = tvGarantiPay;
    this.tvGoToBasket = tvGoToBasket;
    this.tvMasterPass = tvMasterPass;
    this.viewEFT = viewEFT;
    this.viewExpandablePaymentDetails = viewExpandablePaymentDetails;
  }

  /**
   * Convenience overload that supplies the default component from
   * DataBindingUtil.getDefaultComponent() and forwards to the four-argument form. That component
   * is null unless the app has set one.
   */
  @NonNull
  public static FragmentCheckoutPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This call resolves to the deprecated four-argument overload below. That overload remains the
    // single place where inflation with a parent actually happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_payments, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the explicit type argument makes inflateInternal return this binding type without a
    // cast. With attachToRoot true, the new tree is appended to root; with false, root, if
    // non-null, only supplies layout parameters. Either way the returned binding wraps this
    // layout's own views, reached through getRoot().
    return ViewDataBinding.<FragmentCheckoutPaymentsBinding>inflateInternal(inflater, R.layout.fragment_checkout_payments, root, attachToRoot, component);
  }

  /**
   * Overload for inflating with no parent container. Without a parent, the root element's layout
   * width and height attributes are not turned into layout parameters at inflation time; they take
   * effect only when the view is later added to a parent.
   */
  @NonNull
  public static FragmentCheckoutPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkout_payments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root together with false. Attaching to a missing root is impossible, so false
    // is the only consistent flag here, and the caller must add getRoot() to a parent itself.
    return ViewDataBinding.<FragmentCheckoutPaymentsBinding>inflateInternal(inflater, R.layout.fragment_checkout_payments, null, false, component);
  }

  /**
   * Wraps a view tree that was inflated elsewhere, such as one produced by a fragment's own
   * inflation, using the default component. The view passed in must be the root of this layout.
   */
  public static FragmentCheckoutPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCheckoutPaymentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind method returns the general binding type, so the cast narrows it to this class.
    // The layout id given here selects which binding class is built for the view, so the view must
    // come from that same layout.
    return (FragmentCheckoutPaymentsBinding)bind(component, view, R.layout.fragment_checkout_payments);
  }
}
