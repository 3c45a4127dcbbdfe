package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountAvailabilityCheckApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountLinkOTPValidateApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountLinkStartApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.DeleteVoucherApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetCardBonusPointsApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetInstallmentsApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPaymentModesApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPointsForCartState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PrioritySavedCardPaymentModeApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.StoredCardListApiState
import com.rennetor.pelroro.features.giftcard.domain.uimodel.DeleteGiftCardApiState
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.GetMasterPassAccountStatusApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassCardsApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassRegisterApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassResendOtpApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.GetMasterPassInformationApiState
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassDeleteCardApiState

/**
 * The page state with the given fields replaced (the Java class's copy$default by name). Callers
 * pass the page event as pageEvent or as pageState.
 */
fun CheckoutPaymentState.copy(
    pageEvent: CheckoutPaymentViewModel.PageEvent = this.pageState,
    pageState: CheckoutPaymentViewModel.PageEvent = pageEvent,
    applyVoucherApiState: CartApiState = this.applyVoucherApiState,
    deleteVoucherApiState: DeleteVoucherApiState = this.deleteVoucherApiState,
    getBanksApiState: GetBanksApiState = this.getBanksApiState,
    cardBonusPointApiState: GetCardBonusPointsApiState = this.getCardBonusPointApiState,
    getUserCartWithCartPointApiState: CartApiState = this.getUserCartWithCartPointApiState,
    getInstallmentsApiState: GetInstallmentsApiState = this.getInstallmentsApiState,
    setPaymentModeApiState: CartApiState = this.setPaymentModeApiState,
    spendPelroroCartPointApiState: CartApiState = this.spendPelroroCartPointApiState,
    getMasterPassInformationApiState: GetMasterPassInformationApiState = this.getMasterPassInformationApiState,
    getMasterPassAccountStatusApiState: GetMasterPassAccountStatusApiState = this.getMasterPassAccountStatusApiState,
    masterPassGetUserCardApiState: MasterPassCardsApiState = this.masterPassGetUserCardApiState,
    masterPassRegisterCardApiState: MasterPassRegisterApiState = this.masterPassRegisterCardApiState,
    masterPassResendOtpApiState: MasterPassResendOtpApiState = this.masterPassResendOtpApiState,
    removeMyGiftCardApiState: DeleteGiftCardApiState = this.removeMyGiftCardApiState,
    deleteGiftCardApiState: DeleteGiftCardApiState = this.deleteGiftCardApiState,
    useMyGiftCardApiState: CartApiState = this.useGiftCardApiState,
    getMyGiftCardsApiState: MyGiftCardsApiState = this.getMyGiftCardsApiState,
    getCartApiState: CartApiState = this.getCartApiState,
    getCalculatedCartApiState: CartApiState = this.getCalculatedCart,
    getPointsForCartApiState: GetPointsForCartState = this.getPointsForCartApiState,
    linkMasterPassAccountApiState: MasterPassVerificationApiState = this.linkMasterPassAccountApiState,
    deleteMasterPassCardApiState: MasterPassDeleteCardApiState = this.deleteMasterPassCardApiState,
    masterPassVerificationApiState: MasterPassVerificationApiState = this.masterPassVerifyPinApiState,
    checkoutAgreementApiState: CheckoutAgreementApiState = this.checkoutAgreementApiState,
    getPaymentModesApiState: GetPaymentModesApiState = this.getPaymentModesApiState,
    accountLinkStartApiState: AccountLinkStartApiState = this.accountLinkStartApiState,
    storedCardListApiState: StoredCardListApiState = this.storedCardListApiState,
    accountLinkOTPValidateApiState: AccountLinkOTPValidateApiState = this.accountLinkOTPValidateApiState,
    accountAvailabilityCheckState: AccountAvailabilityCheckApiState = this.accountAvailabilityCheckApiState,
    prioritySavedCardPaymentModeApiState: PrioritySavedCardPaymentModeApiState = this.prioritySavedCardPaymentModeApiState
) = CheckoutPaymentState(pageState, applyVoucherApiState, deleteVoucherApiState, getBanksApiState, cardBonusPointApiState, getUserCartWithCartPointApiState, getInstallmentsApiState, this.getOldInstallmentsApiState, setPaymentModeApiState, spendPelroroCartPointApiState, getMasterPassInformationApiState, getMasterPassAccountStatusApiState, masterPassGetUserCardApiState, masterPassRegisterCardApiState, masterPassResendOtpApiState, removeMyGiftCardApiState, deleteGiftCardApiState, useMyGiftCardApiState, getMyGiftCardsApiState, getCartApiState, getCalculatedCartApiState, getPointsForCartApiState, linkMasterPassAccountApiState, deleteMasterPassCardApiState, masterPassVerificationApiState, checkoutAgreementApiState, getPaymentModesApiState, accountLinkStartApiState, storedCardListApiState, accountLinkOTPValidateApiState, accountAvailabilityCheckState, prioritySavedCardPaymentModeApiState)

