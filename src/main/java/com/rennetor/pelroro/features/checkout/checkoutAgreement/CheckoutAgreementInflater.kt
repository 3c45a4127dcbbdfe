/*
 * Inflates the checkout agreement layout, optionally adds it to a parent, and wraps its views in a
 * CheckoutAgreementBinding. The single invoke call runs in a fixed order: inflate detached, attach
 * if asked, look up every listed id under the new root, then pass the views it keeps to the
 * binding's constructor. Each lookup goes through the local requiredView helper and is then cast
 * to a concrete view class, so a missing id or a view of the wrong class fails before any binding
 * exists. The object holds no state, so one instance serves every call.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import app.binding.CheckoutAgreementBinding
import com.rennetor.pelroro.R
import app.res.ResourceIds

import com.rennetor.pelroro.common.customview.CustomSelectedAddressView
import com.rennetor.pelroro.common.customview.CustomSelectedCargoView
import com.rennetor.pelroro.common.customview.CustomSelectedStore

import app.util2.ViewFinder

/**
 * Being a Kotlin object that implements the three-argument function type, it can be passed
 * wherever a (LayoutInflater, ViewGroup?, Boolean) -> CheckoutAgreementBinding factory is
 * expected, and it is called like a function, for example CheckoutAgreementInflater(inflater,
 * container, false).
 */
internal object CheckoutAgreementInflater : (LayoutInflater, ViewGroup?, Boolean) -> CheckoutAgreementBinding {

    /**
     * Returns a binding whose root is always the inflated layout root, never the parent, whichever
     * value attachToParent has; any failed lookup or cast throws out of this call instead of
     * returning a partial binding.
     */
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CheckoutAgreementBinding {
        // Inflating with attachToParent false returns the layout's own root rather than the
        // parent. Passing the parent still lets its layout params apply to the root.
        // The screen's own layout: fragment_checkout_agreement.xml holds the older data-binding
        // screen's views (its numeric ids and custom views), which this inflater does not use.
        val rootView = inflater.inflate(R.layout.checkout_pay_agreement, parent, false)
        // Passing true with a null parent throws here through the !! operator, so callers that ask
        // for attachment must supply a parent. With a parent that already has two children,
        // rootView becomes its third child.
        if (attachToParent) parent!!.addView(rootView)

        // Every view of the layout is required; the first missing one is reported by its resource name.
        fun requiredView(id: Int): View =
            ViewFinder.findChildViewById<View>(id, rootView)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        // Results that are not assigned are still looked up and cast. This checks that the layout
        // has the view and that it has the expected class, even though the binding never receives
        // it.
        requiredView(ResourceIds.atvOrderDiscountAmountMinus) as TextView
        requiredView(ResourceIds.atvPersonalDiscountAmountMinus) as TextView
        // Kept views are stored in locals only to be passed on at the end. Two lookups share the
        // CustomSelectedAddressView class, so the cast checks only the class, not which address
        // view the id refers to.
        val customSelectedBillingAddress = requiredView(ResourceIds.customSelectedBillingAddress) as CustomSelectedAddressView
        val customSelectedCargo = requiredView(ResourceIds.customSelectedCargo) as CustomSelectedCargoView
        val customSelectedDeliveryAddress = requiredView(ResourceIds.customSelectedDeliveryAddress) as CustomSelectedAddressView
        val customSelectedStore = requiredView(ResourceIds.customSelectedStore) as CustomSelectedStore
        // A cast to the wrong class throws ClassCastException rather than the NullPointerException
        // from requiredView. For example, if this id named a TextView in the layout, the call
        // would fail with ClassCastException, not the missing-view message.
        val imgCheckBoxInformationFormAgreementPermission = requiredView(ResourceIds.imgCheckBoxInformationFormAgreementPermission) as ImageView
        val imgCheckBoxInformationFormAgreementPermissionUpComplete = requiredView(ResourceIds.imgCheckBoxInformationFormAgreementPermissionUpComplete) as ImageView
        requiredView(ResourceIds.ivBankIcon) as ImageView
        requiredView(ResourceIds.ivCargoInformation) as ImageView
        requiredView(ResourceIds.ivCreditCardPoints) as ImageView
        requiredView(ResourceIds.ivOrderDiscount) as ImageView
        val ivPaymentOnDeliveryIcon = requiredView(ResourceIds.ivPaymentOnDeliveryIcon) as ImageView
        requiredView(ResourceIds.ivPersonalDiscount) as ImageView
        val ivSelectedEFTBankLogo = requiredView(ResourceIds.ivSelectedEFTBankLogo) as ImageView
        // The LinearLayout casts accept LinearLayout or any subclass of it, so the layout may
        // declare a subclass without breaking this line.
        val llAgreement = requiredView(ResourceIds.llAgreement) as LinearLayout
        val llBasketDiscount = requiredView(ResourceIds.llBasketDiscount) as LinearLayout
        val llBasketSubtotal = requiredView(ResourceIds.llBasketSubtotal) as LinearLayout
        requiredView(ResourceIds.llBtnContinue) as LinearLayout
        val llCargoInfoContainer = requiredView(ResourceIds.llCargoInfoContainer) as LinearLayout
        val llCargoTitle = requiredView(ResourceIds.llCargoTitle) as LinearLayout
        val llCreditCardPoints = requiredView(ResourceIds.llCreditCardPoints) as LinearLayout
        val llOrderDiscount = requiredView(ResourceIds.llOrderDiscount) as LinearLayout
        val llPaymentOnDeliveryInfoContainer = requiredView(ResourceIds.llPaymentOnDeliveryInfoContainer) as LinearLayout
        val llPersonalDiscount = requiredView(ResourceIds.llPersonalDiscount) as LinearLayout
        val llPudoPoint = requiredView(ResourceIds.llPudoPoint) as LinearLayout
        // The cast targets RelativeLayout, whatever the local name suggests. The layout must
        // declare a RelativeLayout or a subclass under this id, and the binding's matching
        // constructor parameter must accept that class.
        val llSavedEftContainer = requiredView(ResourceIds.llSavedEftContainer) as RelativeLayout
        val llSavedPaymentOnDeliveryContainer = requiredView(ResourceIds.llSavedPaymentOnDeliveryContainer) as RelativeLayout
        val llShowSelectedPaymentInformations = requiredView(ResourceIds.llShowSelectedPaymentInformations) as RelativeLayout
        val llUsedGiftCardContainer = requiredView(ResourceIds.llUsedGiftCardContainer) as LinearLayout
        val llUsedPelroroPointContainer = requiredView(ResourceIds.llUsedPelroroPointContainer) as LinearLayout
        requiredView(ResourceIds.llUserBasketContainer) as LinearLayout
        val llVoucherCodeContainer = requiredView(ResourceIds.llVoucherCodeContainer) as LinearLayout
        requiredView(ResourceIds.personalDiscount) as LinearLayout
        requiredView(ResourceIds.rlBankInformation) as RelativeLayout
        val rlBtCheckOutAgreement = requiredView(ResourceIds.rlBtCheckOutAgreement) as RelativeLayout
        val rlBtCheckOutAgreementUpComplete = requiredView(ResourceIds.rlBtCheckOutAgreementUpComplete) as RelativeLayout
        val rlBtnCompleteOrder = requiredView(ResourceIds.rlBtnCompleteOrder) as RelativeLayout
        val rlCopyIBANBtn = requiredView(ResourceIds.rlCopyIBANBtn) as RelativeLayout
        requiredView(ResourceIds.rlPaymentOnDeliveryInformation) as RelativeLayout
        // The RecyclerView is handed over with no adapter or layout manager set here, so whoever
        // holds the binding has to configure it before items can appear.
        val rvBasketProduct = requiredView(ResourceIds.rvBasketProduct) as RecyclerView
        val scroll = requiredView(ResourceIds.scroll) as NestedScrollView
        requiredView(ResourceIds.tvAgreementTitle) as TextView
        requiredView(ResourceIds.tvBasketDetail) as TextView
        requiredView(ResourceIds.tvBasketDiscount) as TextView
        val tvBasketDiscountAmount = requiredView(ResourceIds.tvBasketDiscountAmount) as TextView
        requiredView(ResourceIds.tvBasketDiscountAmountMinus) as TextView
        // When an id is absent, the thrown message carries the full resource name returned by
        // getResources().getResourceName, in the package:type/entry form, so the log points at the
        // exact entry to restore.
        val tvBuyOrder = requiredView(ResourceIds.tvBuyOrder) as TextView
        val tvCargoAmount = requiredView(ResourceIds.tvCargoAmount) as TextView
        requiredView(ResourceIds.tvCargos) as TextView
        val tvChangeAddress = requiredView(ResourceIds.tvChangeAddress) as TextView
        val tvChangeBasket = requiredView(ResourceIds.tvChangeBasket) as TextView
        val tvChangeDelivery = requiredView(ResourceIds.tvChangeDelivery) as TextView
        val tvChangePayment = requiredView(ResourceIds.tvChangePayment) as TextView
        requiredView(ResourceIds.tvCompletePaymentWarning) as TextView
        requiredView(ResourceIds.tvCreditCardPoints) as TextView
        val tvCreditCardPointsAmount = requiredView(ResourceIds.tvCreditCardPointsAmount) as TextView
        requiredView(ResourceIds.tvCreditCardPointsAmountMinus) as TextView
        val tvEFTBankCompanyName = requiredView(ResourceIds.tvEFTBankCompanyName) as TextView
        // Lookups run in the order written, so when several ids are missing only the first one in
        // this sequence is reported.
        val tvEFTBankIBANNo = requiredView(ResourceIds.tvEFTBankIBANNo) as TextView
        requiredView(ResourceIds.tvIntermediate) as TextView
        val tvMyAddressTitle = requiredView(ResourceIds.tvMyAddressTitle) as TextView
        requiredView(ResourceIds.tvOrderDiscount) as TextView
        val tvOrderDiscountAmount = requiredView(ResourceIds.tvOrderDiscountAmount) as TextView
        requiredView(ResourceIds.tvOrderTotal) as TextView
        val tvOrderTotalAmount = requiredView(ResourceIds.tvOrderTotalAmount) as TextView
        val tvPaymentOnDeliveryAmount = requiredView(ResourceIds.tvPaymentOnDeliveryAmount) as TextView
        val tvPaymentOnDeliveryName = requiredView(ResourceIds.tvPaymentOnDeliveryName) as TextView
        val tvPaymentOnDeliveryTypeName = requiredView(ResourceIds.tvPaymentOnDeliveryTypeName) as TextView
        requiredView(ResourceIds.tvPaymentSelectedTitle) as TextView
        val tvPersonalDiscountAgreement = requiredView(ResourceIds.tvPersonalDiscountAgreement) as TextView
        val tvPersonalDiscountAmount = requiredView(ResourceIds.tvPersonalDiscountAmount) as TextView
        val tvPudoAddressDetails = requiredView(ResourceIds.tvPudoAddressDetails) as TextView
        val tvPudoAddressTitle = requiredView(ResourceIds.tvPudoAddressTitle) as TextView
        val tvSelectedCreditCardNumber = requiredView(ResourceIds.tvSelectedCreditCardNumber) as TextView
        val tvSelectedInstallmentNumber = requiredView(ResourceIds.tvSelectedInstallmentNumber) as TextView
        val tvSubTotal = requiredView(ResourceIds.tvSubTotal) as TextView
        val tvTotalPriceWithTax = requiredView(ResourceIds.tvTotalPriceWithTax) as TextView
        val tvUsedGiftCard = requiredView(ResourceIds.tvUsedGiftCard) as TextView
        requiredView(ResourceIds.tvUsedGiftCardMinus) as TextView
        val tvUsedPelroroPoint = requiredView(ResourceIds.tvUsedPelroroPoint) as TextView
        requiredView(ResourceIds.tvUsedPelroroPointMinus) as TextView
        val tvVoucherCode = requiredView(ResourceIds.tvVoucherCode) as TextView
        requiredView(ResourceIds.tvVoucherCodeMinus) as TextView
        val tvWarning = requiredView(ResourceIds.tvWarning) as TextView
        // The four WebViews come back exactly as the layout inflates them. Nothing here loads
        // content or changes their settings.
        val wvDistancedSalesContract = requiredView(ResourceIds.wvDistancedSalesContract) as WebView
        val wvPreInformationContract = requiredView(ResourceIds.wvPreInformationContract) as WebView
        val wvPreOrderInformationContract = requiredView(ResourceIds.wvPreOrderInformationContract) as WebView
        val wvRightOfWithdrawal = requiredView(ResourceIds.wvRightOfWithdrawal) as WebView

        // Arguments are positional and many share the TextView class, so swapping two of them
        // would still compile but bind the wrong view. The order here must follow the
        // constructor's parameter order exactly. The root cast requires the layout's top element
        // to be a RelativeLayout or a subclass, or this throws ClassCastException.
        return CheckoutAgreementBinding(
            rootView  as RelativeLayout,
            customSelectedBillingAddress,
            customSelectedCargo,
            customSelectedDeliveryAddress,
            customSelectedStore,
            imgCheckBoxInformationFormAgreementPermission,
            imgCheckBoxInformationFormAgreementPermissionUpComplete,
            ivPaymentOnDeliveryIcon,
            ivSelectedEFTBankLogo,
            llAgreement,
            llBasketDiscount,
            llBasketSubtotal,
            llCargoInfoContainer,
            llCargoTitle,
            llCreditCardPoints,
            llOrderDiscount,
            llPaymentOnDeliveryInfoContainer,
            llPersonalDiscount,
            llPudoPoint,
            llSavedEftContainer,
            llSavedPaymentOnDeliveryContainer,
            llShowSelectedPaymentInformations,
            llUsedGiftCardContainer,
            llUsedPelroroPointContainer,
            llVoucherCodeContainer,
            rlBtCheckOutAgreement,
            rlBtCheckOutAgreementUpComplete,
            rlBtnCompleteOrder,
            rlCopyIBANBtn,
            rvBasketProduct,
            scroll,
            tvBasketDiscountAmount,
            tvBuyOrder,
            tvCargoAmount,
            tvChangeAddress,
            tvChangeBasket,
            tvChangeDelivery,
            tvChangePayment,
            tvCreditCardPointsAmount,
            tvEFTBankCompanyName,
            tvEFTBankIBANNo,
            tvMyAddressTitle,
            tvOrderDiscountAmount,
            tvOrderTotalAmount,
            tvPaymentOnDeliveryAmount,
            tvPaymentOnDeliveryName,
            tvPaymentOnDeliveryTypeName,
            tvPersonalDiscountAgreement,
            tvPersonalDiscountAmount,
            tvPudoAddressDetails,
            tvPudoAddressTitle,
            tvSelectedCreditCardNumber,
            tvSelectedInstallmentNumber,
            tvSubTotal,
            tvTotalPriceWithTax,
            tvUsedGiftCard,
            tvUsedPelroroPoint,
            tvVoucherCode,
            tvWarning,
            wvDistancedSalesContract,
            wvPreInformationContract,
            wvPreOrderInformationContract,
            wvRightOfWithdrawal
        )
    }
}
