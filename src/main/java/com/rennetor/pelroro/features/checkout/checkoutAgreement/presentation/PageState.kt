package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CompleteApmPaymentApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CreateNewPlaceOrderApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPass3dsLinkApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassCommitPurchaseApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassTokenApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.SecurePaymentApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassResendOtpApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationApiState
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState

/**
 * Snapshot of every request the agreement step tracks; pageState says which one answered last.
 */
data class PageState(
    @JvmField val pageState: CheckoutAgreementViewModel.PageEvent = CheckoutAgreementViewModel.PageEvent.INITIAL,
    @JvmField val checkoutAgreementApiState: CheckoutAgreementApiState = CheckoutAgreementApiState.Initial,
    @JvmField val masterPassApiState: MasterPassApiState = MasterPassApiState.Initial,
    @JvmField val masterPass3dsLinkApiState: MasterPass3dsLinkApiState = MasterPass3dsLinkApiState.Initial,
    @JvmField val masterPassCommitPurchaseApiState: MasterPassCommitPurchaseApiState = MasterPassCommitPurchaseApiState.Initial,
    @JvmField val masterPassTokenApiState: MasterPassTokenApiState = MasterPassTokenApiState.Initial,
    @JvmField val securePaymentApiState: SecurePaymentApiState = SecurePaymentApiState.Initial,
    @JvmField val createNewPlaceOrderApiState: CreateNewPlaceOrderApiState = CreateNewPlaceOrderApiState.Initial,
    @JvmField val orderDetailApiState: OrderDetailApiState = OrderDetailApiState.Initial,
    @JvmField val masterPassVerificationApiState: MasterPassVerificationApiState = MasterPassVerificationApiState.Initial,
    @JvmField val masterPassValidateTransaction3DApiState: MasterPassVerificationApiState = MasterPassVerificationApiState.Initial,
    @JvmField val masterPassVerifyPinApiState: MasterPassVerificationApiState = MasterPassVerificationApiState.Initial,
    @JvmField val masterPassResentOtpApiState: MasterPassResendOtpApiState = MasterPassResendOtpApiState.Initial,
    @JvmField val getCartApiState: CartApiState = CartApiState.Initial,
    @JvmField val completeApmPaymentApiState: CompleteApmPaymentApiState = CompleteApmPaymentApiState.Initial,
)
