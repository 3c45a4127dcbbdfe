/*
 * Holds the sixty-two views of the checkout agreement step as public final fields, plus its
 * RelativeLayout root, so the screen reaches them without repeated lookups. The constructor copies
 * each argument into the field of the same name and does nothing else: it looks up, checks and
 * configures no view. Nothing changes after construction, and holding the object keeps every
 * listed view reachable for as long as the object is. getRoot hands back the same root that was
 * passed in.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.rennetor.pelroro.common.customview.CustomSelectedAddressView;
import com.rennetor.pelroro.common.customview.CustomSelectedCargoView;
import com.rennetor.pelroro.common.customview.CustomSelectedStore;

/**
 * The views of the checkout agreement step (CheckoutAgreementFragment) as CheckoutAgreementInflater
 * finds them in checkout_pay_agreement: addresses, delivery mode, payment, the cart lines and totals,
 * the four contracts, the agreement boxes and the place-order button. The constructor takes the views
 * in the inflater's order.
 */
public final class CheckoutAgreementBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, and getRoot returns it under that type so callers need no
     * cast.
     */
    public final RelativeLayout rootView;
    /**
     * The billing and delivery address views share one type, so swapping their two constructor
     * arguments still compiles; only argument position tells them apart.
     */
    public final CustomSelectedAddressView customSelectedBillingAddress;
    /**
     * Only four fields have a type no other field shares: this one, customSelectedStore,
     * rvBasketProduct and scroll; every other argument can trade places with another of its type
     * without a compile error.
     */
    public final CustomSelectedCargoView customSelectedCargo;
    public final CustomSelectedAddressView customSelectedDeliveryAddress;
    public final CustomSelectedStore customSelectedStore;
    /**
     * These two checkbox images, like the two buttons rlBtCheckOutAgreement and
     * rlBtCheckOutAgreementUpComplete, form a pair of one type, so each pair too is told apart
     * only by argument position.
     */
    public final ImageView imgCheckBoxInformationFormAgreementPermission;
    public final ImageView imgCheckBoxInformationFormAgreementPermissionUpComplete;
    public final ImageView ivPaymentOnDeliveryIcon;
    public final ImageView ivSelectedEFTBankLogo;
    /**
     * Fields prefixed ll are LinearLayouts except llSavedEftContainer,
     * llSavedPaymentOnDeliveryContainer and llShowSelectedPaymentInformations, which are
     * RelativeLayouts; the declared type, not the prefix, decides which casts and layout params
     * fit them.
     */
    public final LinearLayout llAgreement;
    public final LinearLayout llBasketDiscount;
    public final LinearLayout llBasketSubtotal;
    public final LinearLayout llCargoInfoContainer;
    public final LinearLayout llCargoTitle;
    public final LinearLayout llCreditCardPoints;
    public final LinearLayout llOrderDiscount;
    public final LinearLayout llPaymentOnDeliveryInfoContainer;
    public final LinearLayout llPersonalDiscount;
    public final LinearLayout llPudoPoint;
    public final RelativeLayout llSavedEftContainer;
    public final RelativeLayout llSavedPaymentOnDeliveryContainer;
    public final RelativeLayout llShowSelectedPaymentInformations;
    public final LinearLayout llUsedGiftCardContainer;
    public final LinearLayout llUsedPelroroPointContainer;
    public final LinearLayout llVoucherCodeContainer;
    public final RelativeLayout rlBtCheckOutAgreement;
    public final RelativeLayout rlBtCheckOutAgreementUpComplete;
    public final RelativeLayout rlBtnCompleteOrder;
    public final RelativeLayout rlCopyIBANBtn;
    /**
     * This binding sets neither an adapter nor a layout manager on the cart lines' list.
     */
    public final RecyclerView rvBasketProduct;
    /**
     * scroll is the only field without a type prefix, yet it still sits at its sorted place
     * between rvBasketProduct and tvBasketDiscountAmount.
     */
    public final NestedScrollView scroll;
    /**
     * Twenty-eight TextViews follow, from tvBasketDiscountAmount to tvWarning; being one type, any
     * two can be swapped in the constructor call without a compile error.
     */
    public final TextView tvBasketDiscountAmount;
    public final TextView tvBuyOrder;
    public final TextView tvCargoAmount;
    public final TextView tvChangeAddress;
    public final TextView tvChangeBasket;
    public final TextView tvChangeDelivery;
    public final TextView tvChangePayment;
    public final TextView tvCreditCardPointsAmount;
    public final TextView tvEFTBankCompanyName;
    public final TextView tvEFTBankIBANNo;
    public final TextView tvMyAddressTitle;
    public final TextView tvOrderDiscountAmount;
    public final TextView tvOrderTotalAmount;
    public final TextView tvPaymentOnDeliveryAmount;
    public final TextView tvPaymentOnDeliveryName;
    public final TextView tvPaymentOnDeliveryTypeName;
    public final TextView tvPersonalDiscountAgreement;
    public final TextView tvPersonalDiscountAmount;
    public final TextView tvPudoAddressDetails;
    public final TextView tvPudoAddressTitle;
    public final TextView tvSelectedCreditCardNumber;
    public final TextView tvSelectedInstallmentNumber;
    public final TextView tvSubTotal;
    public final TextView tvTotalPriceWithTax;
    public final TextView tvUsedGiftCard;
    public final TextView tvUsedPelroroPoint;
    public final TextView tvVoucherCode;
    public final TextView tvWarning;
    /**
     * The four contract WebViews share one type as well, so each contract lands in whichever view
     * sits at its argument position; this binding loads no content into any of them.
     */
    public final WebView wvDistancedSalesContract;
    public final WebView wvPreInformationContract;
    public final WebView wvPreOrderInformationContract;
    /**
     * The WebView fields come last only because their names sort after every tv name.
     */
    public final WebView wvRightOfWithdrawal;

    /**
     * After the root, parameters and fields both run in alphabetical order of their names, so a
     * new view goes in at its sorted place in both lists and in the caller's argument list alike.
     */
    public CheckoutAgreementBinding(
            RelativeLayout rootView,
            CustomSelectedAddressView customSelectedBillingAddress,
            CustomSelectedCargoView customSelectedCargo,
            CustomSelectedAddressView customSelectedDeliveryAddress,
            CustomSelectedStore customSelectedStore,
            ImageView imgCheckBoxInformationFormAgreementPermission,
            ImageView imgCheckBoxInformationFormAgreementPermissionUpComplete,
            ImageView ivPaymentOnDeliveryIcon,
            ImageView ivSelectedEFTBankLogo,
            LinearLayout llAgreement,
            LinearLayout llBasketDiscount,
            LinearLayout llBasketSubtotal,
            LinearLayout llCargoInfoContainer,
            LinearLayout llCargoTitle,
            LinearLayout llCreditCardPoints,
            LinearLayout llOrderDiscount,
            LinearLayout llPaymentOnDeliveryInfoContainer,
            LinearLayout llPersonalDiscount,
            LinearLayout llPudoPoint,
            RelativeLayout llSavedEftContainer,
            RelativeLayout llSavedPaymentOnDeliveryContainer,
            RelativeLayout llShowSelectedPaymentInformations,
            LinearLayout llUsedGiftCardContainer,
            LinearLayout llUsedPelroroPointContainer,
            LinearLayout llVoucherCodeContainer,
            RelativeLayout rlBtCheckOutAgreement,
            RelativeLayout rlBtCheckOutAgreementUpComplete,
            RelativeLayout rlBtnCompleteOrder,
            RelativeLayout rlCopyIBANBtn,
            RecyclerView rvBasketProduct,
            NestedScrollView scroll,
            TextView tvBasketDiscountAmount,
            TextView tvBuyOrder,
            TextView tvCargoAmount,
            TextView tvChangeAddress,
            TextView tvChangeBasket,
            TextView tvChangeDelivery,
            TextView tvChangePayment,
            TextView tvCreditCardPointsAmount,
            TextView tvEFTBankCompanyName,
            TextView tvEFTBankIBANNo,
            TextView tvMyAddressTitle,
            TextView tvOrderDiscountAmount,
            TextView tvOrderTotalAmount,
            TextView tvPaymentOnDeliveryAmount,
            TextView tvPaymentOnDeliveryName,
            TextView tvPaymentOnDeliveryTypeName,
            TextView tvPersonalDiscountAgreement,
            TextView tvPersonalDiscountAmount,
            TextView tvPudoAddressDetails,
            TextView tvPudoAddressTitle,
            TextView tvSelectedCreditCardNumber,
            TextView tvSelectedInstallmentNumber,
            TextView tvSubTotal,
            TextView tvTotalPriceWithTax,
            TextView tvUsedGiftCard,
            TextView tvUsedPelroroPoint,
            TextView tvVoucherCode,
            TextView tvWarning,
            WebView wvDistancedSalesContract,
            WebView wvPreInformationContract,
            WebView wvPreOrderInformationContract,
            WebView wvRightOfWithdrawal) {
        // Each assignment copies its argument unchanged and unchecked, so a null passed here stays
        // null in the field.
        this.rootView = rootView;
        this.customSelectedBillingAddress = customSelectedBillingAddress;
        this.customSelectedCargo = customSelectedCargo;
        this.customSelectedDeliveryAddress = customSelectedDeliveryAddress;
        this.customSelectedStore = customSelectedStore;
        this.imgCheckBoxInformationFormAgreementPermission = imgCheckBoxInformationFormAgreementPermission;
        this.imgCheckBoxInformationFormAgreementPermissionUpComplete = imgCheckBoxInformationFormAgreementPermissionUpComplete;
        this.ivPaymentOnDeliveryIcon = ivPaymentOnDeliveryIcon;
        this.ivSelectedEFTBankLogo = ivSelectedEFTBankLogo;
        this.llAgreement = llAgreement;
        this.llBasketDiscount = llBasketDiscount;
        this.llBasketSubtotal = llBasketSubtotal;
        this.llCargoInfoContainer = llCargoInfoContainer;
        this.llCargoTitle = llCargoTitle;
        this.llCreditCardPoints = llCreditCardPoints;
        this.llOrderDiscount = llOrderDiscount;
        this.llPaymentOnDeliveryInfoContainer = llPaymentOnDeliveryInfoContainer;
        this.llPersonalDiscount = llPersonalDiscount;
        this.llPudoPoint = llPudoPoint;
        // These three RelativeLayout fields sit among the LinearLayout ones because of name order,
        // not type.
        this.llSavedEftContainer = llSavedEftContainer;
        this.llSavedPaymentOnDeliveryContainer = llSavedPaymentOnDeliveryContainer;
        this.llShowSelectedPaymentInformations = llShowSelectedPaymentInformations;
        this.llUsedGiftCardContainer = llUsedGiftCardContainer;
        this.llUsedPelroroPointContainer = llUsedPelroroPointContainer;
        this.llVoucherCodeContainer = llVoucherCodeContainer;
        this.rlBtCheckOutAgreement = rlBtCheckOutAgreement;
        this.rlBtCheckOutAgreementUpComplete = rlBtCheckOutAgreementUpComplete;
        this.rlBtnCompleteOrder = rlBtnCompleteOrder;
        this.rlCopyIBANBtn = rlCopyIBANBtn;
        this.rvBasketProduct = rvBasketProduct;
        this.scroll = scroll;
        this.tvBasketDiscountAmount = tvBasketDiscountAmount;
        this.tvBuyOrder = tvBuyOrder;
        this.tvCargoAmount = tvCargoAmount;
        this.tvChangeAddress = tvChangeAddress;
        this.tvChangeBasket = tvChangeBasket;
        this.tvChangeDelivery = tvChangeDelivery;
        this.tvChangePayment = tvChangePayment;
        this.tvCreditCardPointsAmount = tvCreditCardPointsAmount;
        this.tvEFTBankCompanyName = tvEFTBankCompanyName;
        this.tvEFTBankIBANNo = tvEFTBankIBANNo;
        this.tvMyAddressTitle = tvMyAddressTitle;
        this.tvOrderDiscountAmount = tvOrderDiscountAmount;
        this.tvOrderTotalAmount = tvOrderTotalAmount;
        this.tvPaymentOnDeliveryAmount = tvPaymentOnDeliveryAmount;
        this.tvPaymentOnDeliveryName = tvPaymentOnDeliveryName;
        this.tvPaymentOnDeliveryTypeName = tvPaymentOnDeliveryTypeName;
        this.tvPersonalDiscountAgreement = tvPersonalDiscountAgreement;
        this.tvPersonalDiscountAmount = tvPersonalDiscountAmount;
        this.tvPudoAddressDetails = tvPudoAddressDetails;
        this.tvPudoAddressTitle = tvPudoAddressTitle;
        this.tvSelectedCreditCardNumber = tvSelectedCreditCardNumber;
        this.tvSelectedInstallmentNumber = tvSelectedInstallmentNumber;
        this.tvSubTotal = tvSubTotal;
        this.tvTotalPriceWithTax = tvTotalPriceWithTax;
        this.tvUsedGiftCard = tvUsedGiftCard;
        this.tvUsedPelroroPoint = tvUsedPelroroPoint;
        this.tvVoucherCode = tvVoucherCode;
        this.tvWarning = tvWarning;
        this.wvDistancedSalesContract = wvDistancedSalesContract;
        this.wvPreInformationContract = wvPreInformationContract;
        this.wvPreOrderInformationContract = wvPreOrderInformationContract;
        // wvRightOfWithdrawal is the final argument, and the caller's list must end with it for
        // the positional mapping to hold.
        this.wvRightOfWithdrawal = wvRightOfWithdrawal;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the stored root, the same instance on every call; the override narrows
        // ViewBinding's View return type to RelativeLayout, which Java allows.
        return rootView;
    }
}
