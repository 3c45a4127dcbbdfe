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
 * Immutable snapshot of every request state the checkout payment screen tracks; pageState says
 * which request answered last.
 */
data class CheckoutPaymentState(
    val pageState: CheckoutPaymentViewModel.PageEvent = CheckoutPaymentViewModel.PageEvent.LOAD_PAGE,
    val applyVoucherApiState: CartApiState = CartApiState.Initial,
    val deleteVoucherApiState: DeleteVoucherApiState = DeleteVoucherApiState.Initial,
    val getBanksApiState: GetBanksApiState = GetBanksApiState.Initial,
    val getCardBonusPointApiState: GetCardBonusPointsApiState = GetCardBonusPointsApiState.Initial,
    val getUserCartWithCartPointApiState: CartApiState = CartApiState.Initial,
    val getInstallmentsApiState: GetInstallmentsApiState = GetInstallmentsApiState.Initial,
    val setPaymentModeApiState: CartApiState = CartApiState.Initial,
    val spendPelroroCartPointApiState: CartApiState = CartApiState.Initial,
    val getMasterPassInformationApiState: GetMasterPassInformationApiState = GetMasterPassInformationApiState.Initial,
    val getMasterPassAccountStatusApiState: GetMasterPassAccountStatusApiState = GetMasterPassAccountStatusApiState.Initial,
    val masterPassGetUserCardApiState: MasterPassCardsApiState = MasterPassCardsApiState.Initial,
    val masterPassRegisterCardApiState: MasterPassRegisterApiState = MasterPassRegisterApiState.Initial,
    val masterPassResendOtpApiState: MasterPassResendOtpApiState = MasterPassResendOtpApiState.Initial,
    val removeMyGiftCardApiState: DeleteGiftCardApiState = DeleteGiftCardApiState.Initial,
    val deleteGiftCardApiState: DeleteGiftCardApiState = DeleteGiftCardApiState.Initial,
    val useGiftCardApiState: CartApiState = CartApiState.Initial,
    val getMyGiftCardsApiState: MyGiftCardsApiState = MyGiftCardsApiState.Initial,
    val getCartApiState: CartApiState = CartApiState.Initial,
    val getCalculatedCart: CartApiState = CartApiState.Initial,
    val getPointsForCartApiState: GetPointsForCartState = GetPointsForCartState.Initial,
    val linkMasterPassAccountApiState: MasterPassVerificationApiState = MasterPassVerificationApiState.Initial,
    val deleteMasterPassCardApiState: MasterPassDeleteCardApiState = MasterPassDeleteCardApiState.Initial,
    val masterPassVerifyPinApiState: MasterPassVerificationApiState = MasterPassVerificationApiState.Initial,
    val checkoutAgreementApiState: CheckoutAgreementApiState = CheckoutAgreementApiState.Initial,
    val getPaymentModesApiState: GetPaymentModesApiState = GetPaymentModesApiState.Initial,
    val accountLinkStartApiState: AccountLinkStartApiState = AccountLinkStartApiState.Initial,
    val storedCardListApiState: StoredCardListApiState = StoredCardListApiState.Initial,
    val accountLinkOTPValidateApiState: AccountLinkOTPValidateApiState = AccountLinkOTPValidateApiState.Initial,
    val accountAvailabilityCheckApiState: AccountAvailabilityCheckApiState = AccountAvailabilityCheckApiState.Initial,
    val prioritySavedCardPaymentModeApiState: PrioritySavedCardPaymentModeApiState = PrioritySavedCardPaymentModeApiState.Initial,
)
