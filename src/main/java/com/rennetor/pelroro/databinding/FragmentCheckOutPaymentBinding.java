/*
 * Exposes the views of the checkout payment layout as final, non-null fields. Fragment code can
 * then reach card entry, spinners, the bank list, pay-at-door options and point or voucher
 * controls without looking each view up by id. The static inflate and bind factories are the entry
 * points. Each ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * fragment_check_out_payment layout id, and the forms without a component argument fill in
 * DataBindingUtil's default component. Because the class is abstract, a subclass supplies the
 * located views through the protected constructor, which stores each one once.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.MaviButton;
import com.rennetor.pelroro.custom_view.MaviEditText;
import com.rennetor.pelroro.custom_view.MaviMasterPass;
import com.rennetor.pelroro.custom_view.MaviMasterPassCVV;
import com.rennetor.pelroro.custom_view.MaviSpinner;

/**
 * Holds only view references and the factory methods; it declares no variables, observers or
 * binding logic of its own, so any behaviour attached to these views must be set by the code that
 * receives the binding.
 */
public abstract class FragmentCheckOutPaymentBinding extends ViewDataBinding {
    @NonNull
    public final MaviEditText aetCVV;

    /**
     * Spelled with the fully qualified name although MaviMasterPassCVV is also imported; both
     * forms name the same class, so the field type is identical either way.
     */
    @NonNull
    public final com.rennetor.pelroro.custom_view.MaviMasterPassCVV aetCVVMasterPass;

    @NonNull
    public final MaviEditText aetCreditCardNumber;

    /**
     * Uses the fully qualified type like aetCVVMasterPass above; it is the imported MaviMasterPass
     * class, not a MaviEditText like the plain card number field.
     */
    @NonNull
    public final com.rennetor.pelroro.custom_view.MaviMasterPass aetCreditCardNumberMasterPass;

    @NonNull
    public final MaviEditText aetPelroroUsingPoint;

    @NonNull
    public final MaviEditText aetMasterPassCardName;

    @NonNull
    public final MaviEditText aetMasterPassPhoneNumber;

    @NonNull
    public final ApTextView aptAnotherCardPurchase;

    @NonNull
    public final ApTextView aptBtnDeletePelroroPoint;

    @NonNull
    public final ApTextView aptBtnDeleteVoucherCode;

    @NonNull
    public final ApTextView aptBtnUsePelroroPoint;

    @NonNull
    public final ApTextView aptBtnUseVoucherCode;

    @NonNull
    public final ApTextView aptCheckBox3DSecurityTitle;

    @NonNull
    public final ApTextView aptCheckBoxMasterPassConfim;

    @NonNull
    public final ApTextView aptCreditBonusTitle;

    @NonNull
    public final ApTextView aptEFTBankCompanyName;

    @NonNull
    public final ApTextView aptEFTBankIBANNo;

    @NonNull
    public final ApTextView aptEftInformation;

    @NonNull
    public final ApTextView aptEftInformationTitle;

    @NonNull
    public final ApTextView aptPelroroPoint;

    @NonNull
    public final ApTextView aptPelroroPointInfo;

    @NonNull
    public final ApTextView aptLinkMasterPass;

    @NonNull
    public final ApTextView aptMasterPass;

    @NonNull
    public final ApTextView aptMasterPassDeleteCard;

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
    public final ApTextView aptPaymentOnDeliveryName;

    @NonNull
    public final ApTextView aptPaymentOnDeliveryTypeName;

    @NonNull
    public final ApTextView aptPaymentSelectedTitle;

    @NonNull
    public final ApTextView aptSaveCardToMasterPass;

    @NonNull
    public final ApTextView aptSelectedCreditCardNumber;

    @NonNull
    public final ApTextView aptSelectedInstallmentNumber;

    @NonNull
    public final ApTextView aptUseMasterPassBtn;

    /**
     * Declared as a MaviEditText rather than an ApTextView, despite sharing the apt prefix with
     * its neighbours, so code reading or casting it must use the edit-text type.
     */
    @NonNull
    public final MaviEditText aptUseVoucherCode;

    @NonNull
    public final ApTextView aptWarningArea;

    @NonNull
    public final ApTextView aptWhatsMasterPass;

    @NonNull
    public final MaviButton btnPaymentMethod;

    @NonNull
    public final MaviButton btnSelectMasterpassCard;

    /**
     * The one standard CheckBox in this binding, so its state can be read with isChecked; the
     * other check-style views such as imgCheckBox3DSecurity and imgCheckBoxMasterPassConfim are
     * plain ImageViews with no checked state of their own.
     */
    @NonNull
    public final CheckBox cbMasterPassTermsAndConditions;

    @NonNull
    public final ImageView imgCheckBox3DSecurity;

    @NonNull
    public final ImageView imgCheckBoxMasterPassConfim;

    @NonNull
    public final ImageView imgCreditBonusInformation;

    @NonNull
    public final ImageView ivArrowDown;

    @NonNull
    public final ImageView ivBankIcon;

    @NonNull
    public final ImageView ivCreditCardImage;

    @NonNull
    public final ImageView ivCreditCardMasterPassImage;

    @NonNull
    public final ImageView ivHintCVV;

    @NonNull
    public final ImageView ivMasterPassHintCVV;

    @NonNull
    public final ImageView ivMasterPassLogo;

    @NonNull
    public final ImageView ivPaymentOnDeliveryIcon;

    /**
     * Both pay-at-door choices are ImageViews, not RadioButtons, so they belong to no RadioGroup
     * and nothing here keeps them mutually exclusive.
     */
    @NonNull
    public final ImageView ivRadioBtnPayAtDoorCash;

    @NonNull
    public final ImageView ivRadioBtnPayAtDoorCreditCard;

    @NonNull
    public final ImageView ivSelectedBankLogo;

    @NonNull
    public final ImageView ivSelectedEFTBankLogo;

    /**
     * A LinearLayout even though its name lacks the ll prefix, and pelroroUsingInfo below is a
     * text view despite its container-like name; the declared type is what matters when casting or
     * changing layout params.
     */
    @NonNull
    public final LinearLayout pelroroPointContainer;

    @NonNull
    public final ApTextView pelroroUsingInfo;

    @NonNull
    public final LinearLayout llCreditCardContainer;

    @NonNull
    public final LinearLayout llCreditCardEditTextContainer;

    @NonNull
    public final LinearLayout llEftContainer;

    @NonNull
    public final LinearLayout llGiftCodeContainer;

    @NonNull
    public final LinearLayout llPelroroAndGiftsContainer;

    @NonNull
    public final LinearLayout llMasterPassContainer;

    @NonNull
    public final LinearLayout llPaymentAtDoor;

    @NonNull
    public final LinearLayout llPaymentContainer;

    @NonNull
    public final LinearLayout llPaymentMethod;

    @NonNull
    public final LinearLayout llSaveCardToMasterPassContainer;

    /**
     * A RelativeLayout despite the ll prefix, as are the next two fields; layout params for their
     * children must be RelativeLayout.LayoutParams, not LinearLayout.LayoutParams.
     */
    @NonNull
    public final RelativeLayout llSavedEftContainer;

    @NonNull
    public final RelativeLayout llSavedPaymentOnDeliveryContainer;

    @NonNull
    public final RelativeLayout llShowSelectedPaymentInformations;

    @NonNull
    public final LinearLayout llTurnBackSavedCardsBtn;

    @NonNull
    public final LinearLayout llUseMasterPassContainer;

    @NonNull
    public final RelativeLayout rlBankInformation;

    @NonNull
    public final RelativeLayout rlBtnContinue;

    @NonNull
    public final RelativeLayout rlBtnSendCodeForPaymentOnDelivery;

    @NonNull
    public final RelativeLayout rlCheckBox3DSecurity;

    /**
     * A LinearLayout despite the rl prefix, unlike the RelativeLayout fields around it, so its
     * children take LinearLayout.LayoutParams.
     */
    @NonNull
    public final LinearLayout rlCheckBoxMasterPassConfim;

    @NonNull
    public final RelativeLayout rlCopyIBANBtn;

    @NonNull
    public final RelativeLayout rlCreditBonusInformation;

    @NonNull
    public final RelativeLayout rlPayAtDoorCash;

    @NonNull
    public final RelativeLayout rlPayAtDoorCreditCard;

    @NonNull
    public final RelativeLayout rlPaymentOnDeliveryInformation;

    @NonNull
    public final RelativeLayout rlSpnGiftCard;

    @NonNull
    public final RelativeLayout rlSpnInstallment;

    @NonNull
    public final RelativeLayout rlSpnMonth;

    @NonNull
    public final RelativeLayout rlSpnPaymentMethod;

    @NonNull
    public final RelativeLayout rlSpnSelectMasterpassCard;

    @NonNull
    public final RelativeLayout rlSpnYear;

    /**
     * A RecyclerView shows no rows until it has both a LayoutManager and an adapter, and the
     * binding sets neither, so whoever uses this list must supply them.
     */
    @NonNull
    public final RecyclerView rvEftBanks;

    @NonNull
    public final MaviSpinner spnGiftCard;

    @NonNull
    public final MaviSpinner spnInstallment;

    @NonNull
    public final MaviSpinner spnInstallmentMasterPass;

    @NonNull
    public final MaviSpinner spnMonth;

    @NonNull
    public final MaviSpinner spnYear;

    /**
     * Parameters come in the same order as the field declarations, and each one is stored in the
     * field of the same name. Many adjacent parameters share a type, such as runs of ApTextView or
     * RelativeLayout, so a subclass that swaps two of them still compiles but wires the wrong view
     * to a field.
     */
    protected FragmentCheckOutPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaviEditText aetCVV, com.rennetor.pelroro.custom_view.MaviMasterPassCVV aetCVVMasterPass,
        MaviEditText aetCreditCardNumber
        , com.rennetor.pelroro.custom_view.MaviMasterPass aetCreditCardNumberMasterPass, MaviEditText aetPelroroUsingPoint
        , MaviEditText aetMasterPassCardName, MaviEditText aetMasterPassPhoneNumber, ApTextView aptAnotherCardPurchase
        , ApTextView aptBtnDeletePelroroPoint, ApTextView aptBtnDeleteVoucherCode, ApTextView aptBtnUsePelroroPoint
        , ApTextView aptBtnUseVoucherCode, ApTextView aptCheckBox3DSecurityTitle,
        ApTextView aptCheckBoxMasterPassConfim
        , ApTextView aptCreditBonusTitle, ApTextView aptEFTBankCompanyName, ApTextView aptEFTBankIBANNo,
        ApTextView aptEftInformation
        , ApTextView aptEftInformationTitle, ApTextView aptPelroroPoint, ApTextView aptPelroroPointInfo,
        ApTextView aptLinkMasterPass
        , ApTextView aptMasterPass, ApTextView aptMasterPassDeleteCard, ApTextView aptPayAtDoorCash,
        ApTextView aptPayAtDoorCreditCard
        , ApTextView aptPayAtDoorInfo1, ApTextView aptPayAtDoorInfo2, ApTextView aptPayAtDoorWarningSMS,
        ApTextView aptPaymentOnDeliveryName
        , ApTextView aptPaymentOnDeliveryTypeName, ApTextView aptPaymentSelectedTitle, ApTextView aptSaveCardToMasterPass
        , ApTextView aptSelectedCreditCardNumber, ApTextView aptSelectedInstallmentNumber,
        ApTextView aptUseMasterPassBtn
        , MaviEditText aptUseVoucherCode, ApTextView aptWarningArea, ApTextView aptWhatsMasterPass, MaviButton btnPaymentMethod
        , MaviButton btnSelectMasterpassCard, CheckBox cbMasterPassTermsAndConditions, ImageView imgCheckBox3DSecurity
        , ImageView imgCheckBoxMasterPassConfim, ImageView imgCreditBonusInformation, ImageView ivArrowDown,
        ImageView ivBankIcon
        , ImageView ivCreditCardImage, ImageView ivCreditCardMasterPassImage, ImageView ivHintCVV, ImageView ivMasterPassHintCVV
        , ImageView ivMasterPassLogo, ImageView ivPaymentOnDeliveryIcon, ImageView ivRadioBtnPayAtDoorCash
        , ImageView ivRadioBtnPayAtDoorCreditCard, ImageView ivSelectedBankLogo, ImageView ivSelectedEFTBankLogo
        , LinearLayout pelroroPointContainer, ApTextView pelroroUsingInfo, LinearLayout llCreditCardContainer,
        LinearLayout llCreditCardEditTextContainer
        , LinearLayout llEftContainer, LinearLayout llGiftCodeContainer, LinearLayout llPelroroAndGiftsContainer,
        LinearLayout llMasterPassContainer
        , LinearLayout llPaymentAtDoor, LinearLayout llPaymentContainer, LinearLayout llPaymentMethod
        , LinearLayout llSaveCardToMasterPassContainer, RelativeLayout llSavedEftContainer,
        RelativeLayout llSavedPaymentOnDeliveryContainer
        , RelativeLayout llShowSelectedPaymentInformations, LinearLayout llTurnBackSavedCardsBtn,
        LinearLayout llUseMasterPassContainer
        , RelativeLayout rlBankInformation, RelativeLayout rlBtnContinue, RelativeLayout rlBtnSendCodeForPaymentOnDelivery
        , RelativeLayout rlCheckBox3DSecurity, LinearLayout rlCheckBoxMasterPassConfim, RelativeLayout rlCopyIBANBtn
        , RelativeLayout rlCreditBonusInformation, RelativeLayout rlPayAtDoorCash, RelativeLayout rlPayAtDoorCreditCard
        , RelativeLayout rlPaymentOnDeliveryInformation, RelativeLayout rlSpnGiftCard, RelativeLayout rlSpnInstallment
        , RelativeLayout rlSpnMonth, RelativeLayout rlSpnPaymentMethod, RelativeLayout rlSpnSelectMasterpassCard
        , RelativeLayout rlSpnYear, RecyclerView rvEftBanks, MaviSpinner spnGiftCard, MaviSpinner spnInstallment
        , MaviSpinner spnInstallmentMasterPass, MaviSpinner spnMonth, MaviSpinner spnYear) {
        // Java requires the superclass call first; the binding component, root view and local
        // field count go unchanged to ViewDataBinding, which keeps the root for getRoot.
        super(_bindingComponent, _root, _localFieldCount);
        // From here on the constructor only stores references and sets no text, listener or
        // visibility. Any initial state therefore comes from the inflated layout or from later
        // calls on these fields.
        this.aetCVV = aetCVV;
        this.aetCVVMasterPass = aetCVVMasterPass;
        this.aetCreditCardNumber = aetCreditCardNumber;
        this.aetCreditCardNumberMasterPass = aetCreditCardNumberMasterPass;
        this.aetPelroroUsingPoint = aetPelroroUsingPoint;
        this.aetMasterPassCardName = aetMasterPassCardName;
        this.aetMasterPassPhoneNumber = aetMasterPassPhoneNumber;
        this.aptAnotherCardPurchase = aptAnotherCardPurchase;
        this.aptBtnDeletePelroroPoint = aptBtnDeletePelroroPoint;
        this.aptBtnDeleteVoucherCode = aptBtnDeleteVoucherCode;
        this.aptBtnUsePelroroPoint = aptBtnUsePelroroPoint;
        this.aptBtnUseVoucherCode = aptBtnUseVoucherCode;
        this.aptCheckBox3DSecurityTitle = aptCheckBox3DSecurityTitle;
        this.aptCheckBoxMasterPassConfim = aptCheckBoxMasterPassConfim;
        this.aptCreditBonusTitle = aptCreditBonusTitle;
        this.aptEFTBankCompanyName = aptEFTBankCompanyName;
        this.aptEFTBankIBANNo = aptEFTBankIBANNo;
        this.aptEftInformation = aptEftInformation;
        this.aptEftInformationTitle = aptEftInformationTitle;
        this.aptPelroroPoint = aptPelroroPoint;
        this.aptPelroroPointInfo = aptPelroroPointInfo;
        this.aptLinkMasterPass = aptLinkMasterPass;
        this.aptMasterPass = aptMasterPass;
        this.aptMasterPassDeleteCard = aptMasterPassDeleteCard;
        this.aptPayAtDoorCash = aptPayAtDoorCash;
        this.aptPayAtDoorCreditCard = aptPayAtDoorCreditCard;
        this.aptPayAtDoorInfo1 = aptPayAtDoorInfo1;
        this.aptPayAtDoorInfo2 = aptPayAtDoorInfo2;
        this.aptPayAtDoorWarningSMS = aptPayAtDoorWarningSMS;
        this.aptPaymentOnDeliveryName = aptPaymentOnDeliveryName;
        this.aptPaymentOnDeliveryTypeName = aptPaymentOnDeliveryTypeName;
        this.aptPaymentSelectedTitle = aptPaymentSelectedTitle;
        this.aptSaveCardToMasterPass = aptSaveCardToMasterPass;
        this.aptSelectedCreditCardNumber = aptSelectedCreditCardNumber;
        this.aptSelectedInstallmentNumber = aptSelectedInstallmentNumber;
        this.aptUseMasterPassBtn = aptUseMasterPassBtn;
        this.aptUseVoucherCode = aptUseVoucherCode;
        this.aptWarningArea = aptWarningArea;
        this.aptWhatsMasterPass = aptWhatsMasterPass;
        this.btnPaymentMethod = btnPaymentMethod;
        this.btnSelectMasterpassCard = btnSelectMasterpassCard;
        this.cbMasterPassTermsAndConditions = cbMasterPassTermsAndConditions;
        this.imgCheckBox3DSecurity = imgCheckBox3DSecurity;
        this.imgCheckBoxMasterPassConfim = imgCheckBoxMasterPassConfim;
        this.imgCreditBonusInformation = imgCreditBonusInformation;
        this.ivArrowDown = ivArrowDown;
        this.ivBankIcon = ivBankIcon;
        this.ivCreditCardImage = ivCreditCardImage;
        this.ivCreditCardMasterPassImage = ivCreditCardMasterPassImage;
        this.ivHintCVV = ivHintCVV;
        this.ivMasterPassHintCVV = ivMasterPassHintCVV;
        this.ivMasterPassLogo = ivMasterPassLogo;
        this.ivPaymentOnDeliveryIcon = ivPaymentOnDeliveryIcon;
        this.ivRadioBtnPayAtDoorCash = ivRadioBtnPayAtDoorCash;
        this.ivRadioBtnPayAtDoorCreditCard = ivRadioBtnPayAtDoorCreditCard;
        this.ivSelectedBankLogo = ivSelectedBankLogo;
        this.ivSelectedEFTBankLogo = ivSelectedEFTBankLogo;
        this.pelroroPointContainer = pelroroPointContainer;
        this.pelroroUsingInfo = pelroroUsingInfo;
        this.llCreditCardContainer = llCreditCardContainer;
        this.llCreditCardEditTextContainer = llCreditCardEditTextContainer;
        this.llEftContainer = llEftContainer;
        this.llGiftCodeContainer = llGiftCodeContainer;
        this.llPelroroAndGiftsContainer = llPelroroAndGiftsContainer;
        this.llMasterPassContainer = llMasterPassContainer;
        this.llPaymentAtDoor = llPaymentAtDoor;
        this.llPaymentContainer = llPaymentContainer;
        this.llPaymentMethod = llPaymentMethod;
        this.llSaveCardToMasterPassContainer = llSaveCardToMasterPassContainer;
        this.llSavedEftContainer = llSavedEftContainer;
        this.llSavedPaymentOnDeliveryContainer = llSavedPaymentOnDeliveryContainer;
        this.llShowSelectedPaymentInformations = llShowSelectedPaymentInformations;
        this.llTurnBackSavedCardsBtn = llTurnBackSavedCardsBtn;
        this.llUseMasterPassContainer = llUseMasterPassContainer;
        this.rlBankInformation = rlBankInformation;
        this.rlBtnContinue = rlBtnContinue;
        this.rlBtnSendCodeForPaymentOnDelivery = rlBtnSendCodeForPaymentOnDelivery;
        this.rlCheckBox3DSecurity = rlCheckBox3DSecurity;
        this.rlCheckBoxMasterPassConfim = rlCheckBoxMasterPassConfim;
        this.rlCopyIBANBtn = rlCopyIBANBtn;
        this.rlCreditBonusInformation = rlCreditBonusInformation;
        this.rlPayAtDoorCash = rlPayAtDoorCash;
        this.rlPayAtDoorCreditCard = rlPayAtDoorCreditCard;
        this.rlPaymentOnDeliveryInformation = rlPaymentOnDeliveryInformation;
        this.rlSpnGiftCard = rlSpnGiftCard;
        this.rlSpnInstallment = rlSpnInstallment;
        this.rlSpnMonth = rlSpnMonth;
        this.rlSpnPaymentMethod = rlSpnPaymentMethod;
        this.rlSpnSelectMasterpassCard = rlSpnSelectMasterpassCard;
        this.rlSpnYear = rlSpnYear;
        this.rvEftBanks = rvEftBanks;
        this.spnGiftCard = spnGiftCard;
        this.spnInstallment = spnInstallment;
        this.spnInstallmentMasterPass = spnInstallmentMasterPass;
        this.spnMonth = spnMonth;
        this.spnYear = spnYear;
    }

    /**
     * Simplest factory: no parent, not attached, default component. For example, inflate(inflater)
     * calls inflate(inflater, component) with DataBindingUtil.getDefaultComponent(), which then
     * calls inflateInternal(inflater, layout id, null, false, component).
     */
    @NonNull
    public static FragmentCheckOutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // getDefaultComponent returns whatever was registered through
        // DataBindingUtil.setDefaultComponent, or null if nothing was; the two-argument overload
        // accepts null because its component parameter is @Nullable.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root, LayoutInflater has no parent from which to build LayoutParams. Layout
     * attributes on the layout's top element are then not applied until the returned root view is
     * added to a parent.
     */
    @NonNull
    @Deprecated
    public static FragmentCheckOutPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // The explicit type argument makes inflateInternal return this binding type directly; root
        // is null and attachToRoot is false, so the view is never attached here.
        return ViewDataBinding.<FragmentCheckOutPaymentBinding>inflateInternal(inflater, R.layout.fragment_check_out_payment, null, false, component);
    }

    /**
     * With attachToRoot false, root only supplies LayoutParams and the caller must add the view
     * itself. With true, LayoutInflater adds the inflated view to root as part of inflation.
     */
    @NonNull
    public static FragmentCheckOutPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and adds only the default component, so this
        // call behaves like the four-argument form given DataBindingUtil's current default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation as the three-argument overload, but the caller chooses the binding component;
     * a null component is allowed by the annotation and is passed on as is.
     */
    @NonNull
    @Deprecated
    public static FragmentCheckOutPaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation paths end here or in the null-root call above, always with the same layout
        // id, so changing which layout this binding uses means changing both calls together.
        return ViewDataBinding.<FragmentCheckOutPaymentBinding>inflateInternal(inflater, R.layout.fragment_check_out_payment, root, attachToRoot, component);
    }

    /**
     * Binds a view that already exists instead of inflating a new one; the view is expected to be
     * the root of this same layout, since the layout id passed on below is fixed.
     */
    @NonNull
    public static FragmentCheckOutPaymentBinding bind(@NonNull View view) {
        // Uses the default component, like the one-argument inflate, so a component registered
        // after this call has no effect on the returned binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCheckOutPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        // The ViewDataBinding.bind call takes the component first and the view second, the reverse
        // of this method's parameter order; its result is cast to this class before it is
        // returned.
        return (FragmentCheckOutPaymentBinding) bind(component, view, R.layout.fragment_check_out_payment);
    }
}
