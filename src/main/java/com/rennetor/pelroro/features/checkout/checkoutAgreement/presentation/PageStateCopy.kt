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

/** The page state with the given fields replaced (the Java class's copy$default by name). */
fun PageState.copy(
    pageState: CheckoutAgreementViewModel.PageEvent = this.pageState,
    checkoutAgreementApiState: CheckoutAgreementApiState = this.checkoutAgreementApiState,
    masterPassApiState: MasterPassApiState = this.masterPassApiState,
    masterPass3dsLinkApiState: MasterPass3dsLinkApiState = this.masterPass3dsLinkApiState,
    masterPassCommitPurchaseApiState: MasterPassCommitPurchaseApiState = this.masterPassCommitPurchaseApiState,
    masterPassTokenApiState: MasterPassTokenApiState = this.masterPassTokenApiState,
    securePaymentApiState: SecurePaymentApiState = this.securePaymentApiState,
    createNewPlaceOrderApiState: CreateNewPlaceOrderApiState = this.createNewPlaceOrderApiState,
    orderDetailApiState: OrderDetailApiState = this.orderDetailApiState,
    masterPassVerificationApiState: MasterPassVerificationApiState = this.masterPassVerificationApiState,
    masterPassValidateTransaction3DApiState: MasterPassVerificationApiState = this.masterPassValidateTransaction3DApiState,
    masterPassVerifyPinApiState: MasterPassVerificationApiState = this.masterPassVerifyPinApiState,
    masterPassResentOtpApiState: MasterPassResendOtpApiState = this.masterPassResentOtpApiState,
    getCartApiState: CartApiState = this.getCartApiState,
    completeApmPaymentApiState: CompleteApmPaymentApiState = this.completeApmPaymentApiState
) = PageState(pageState, checkoutAgreementApiState, masterPassApiState, masterPass3dsLinkApiState, masterPassCommitPurchaseApiState, masterPassTokenApiState, securePaymentApiState, createNewPlaceOrderApiState, orderDetailApiState, masterPassVerificationApiState, masterPassValidateTransaction3DApiState, masterPassVerifyPinApiState, masterPassResentOtpApiState, getCartApiState, completeApmPaymentApiState)

