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
    val pageState: CheckoutAgreementViewModel.PageEvent = CheckoutAgreementViewModel.PageEvent.INITIAL,
    val checkoutAgreementApiState: CheckoutAgreementApiState = CheckoutAgreementApiState.Initial,
    val masterPassApiState: MasterPassApiState = MasterPassApiState.Initial,
    val masterPass3dsLinkApiState: MasterPass3dsLinkApiState = MasterPass3dsLinkApiState.Initial,
    val masterPassCommitPurchaseApiState: MasterPassCommitPurchaseApiState = MasterPassCommitPurchaseApiState.Initial,
    val masterPassTokenApiState: MasterPassTokenApiState = MasterPassTokenApiState.Initial,
    val securePaymentApiState: SecurePaymentApiState = SecurePaymentApiState.Initial,
    val createNewPlaceOrderApiState: CreateNewPlaceOrderApiState = CreateNewPlaceOrderApiState.Initial,
    val orderDetailApiState: OrderDetailApiState = OrderDetailApiState.Initial,
    val masterPassVerificationApiState: MasterPassVerificationApiState = MasterPassVerificationApiState.Initial,
    val masterPassValidateTransaction3DApiState: MasterPassVerificationApiState = MasterPassVerificationApiState.Initial,
    val masterPassVerifyPinApiState: MasterPassVerificationApiState = MasterPassVerificationApiState.Initial,
    val masterPassResentOtpApiState: MasterPassResendOtpApiState = MasterPassResendOtpApiState.Initial,
    val getCartApiState: CartApiState = CartApiState.Initial,
    val completeApmPaymentApiState: CompleteApmPaymentApiState = CompleteApmPaymentApiState.Initial,
)
