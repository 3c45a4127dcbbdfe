package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.cart.data.dto.request.CartRequestDto
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CheckoutAgreementRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementUiModel
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.GetCheckoutAgreementUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.ApplyVoucherRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.DeleteVoucherRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetBanksRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetCalculatedCartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetCardBonusPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetInstallmentsRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetPaymentModesRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetPointsForCartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.GetUserCartWithCartPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SetPaymentModeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.SpendPelroroCartPointRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountAvailabilityCheckRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkOTPValidateRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayAccountLinkStartRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.HepsiPayStoredCardListRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.request.hepsiPayRequest.PrioritySavedCardPaymentModeRequestDto
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountAvailabilityCheckApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountLinkOTPValidateApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountLinkStartApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.DeleteVoucherApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.DeleteVoucherUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetCardBonusPointsApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetCardBonusPointsUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetInstallmentsApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetInstallmentsUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPaymentModesApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPaymentModesUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPointsForCartState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPointsForCartUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountAvailabilityCheckUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountLinkOTPValidateUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountLinkStartUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayButtonState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayStoredCardListUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.MasterPassButtonState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PrioritySavedCardPaymentModeApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PrioritySavedCardPaymentModeUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SavedPaymentPreSelectedAndHighlight
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.StoredCardListApiState
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.ApplyVoucherUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.DeleteVoucherUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.GetBanksUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.GetCalculatedCartUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.GetCardBonusPointUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.GetInstallmentsUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.GetPaymentModesUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.GetPointsForCartUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.GetUserCartWithCartPoint
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.HepsiPayAccountAvailabilityCheckUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.HepsiPayAccountLinkOtpValidateUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.HepsiPayAccountLinkStartUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.HepsiPayStoredCardListUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.PrioritySavedCardPaymentModeUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.SetPaymentModeUseCase
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.SpendPelroroCartPointUseCase
import com.rennetor.pelroro.features.giftcard.data.dto.request.DeleteGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.request.MyGiftCardsRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.request.RemoveGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.data.dto.request.UseGiftCardRequestDto
import com.rennetor.pelroro.features.giftcard.domain.uimodel.DeleteGiftCardApiState
import com.rennetor.pelroro.features.giftcard.domain.uimodel.DeleteGiftCardUiModel
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsUiModel
import com.rennetor.pelroro.features.giftcard.domain.usecase.DeleteGiftCardUseCase
import com.rennetor.pelroro.features.giftcard.domain.usecase.GetMyGiftCardsUseCase
import com.rennetor.pelroro.features.giftcard.domain.usecase.RemoveGiftCardUseCase
import com.rennetor.pelroro.features.giftcard.domain.usecase.UseGiftCardUseCase
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassDeleteCardRequestDto
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassRegisterCardRequestModel
import com.rennetor.pelroro.features.masterpass.data.dto.request.masterpass.MasterPassVerifyPinRequestDto
import com.rennetor.pelroro.features.masterpass.data.dto.request.mavi.GetMasterPassInformationRequestDto
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.GetMasterPassAccountStatusApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassAccountStatus
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassCardsApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassCardsUiModel
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassRegisterApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassRegisterUiModel
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassResendOtpApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassResentOtpUiModel
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationUiModel
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.GetMasterPassInformationApiState
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.GetMasterPassInformationUiModel
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.GetMasterPassAccountStatusUseCase
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.LinkMasterPassAccountUseCase
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassDeleteCardApiState
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassDeleteCardUseCase
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassGetUserCardsUseCase
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassRegisterCardUseCase
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassResendOtpUseCase
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassVerifyPinUseCase
import com.rennetor.pelroro.features.masterpass.domain.usecase.mavi.GetMasterPassInformationUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model.PageEventFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * The payment step of checkout: the payment modes, the card's installments and bonus points,
 * vouchers, gift cards and loyalty points that pay part of the cart, the payment mode chosen, and
 * the wallets (MasterPass account and cards, HepsiPay account link and stored cards). Every call
 * stores its answer in [pageState] under its own event; the screen reads the state of that event.
 */
class CheckoutPaymentViewModel(
    val applyVoucherUseCase: ApplyVoucherUseCase,
    val deleteVoucherUseCase: DeleteVoucherUseCase,
    val getBanksUseCase: GetBanksUseCase,
    val getCardBonusPointUseCase: GetCardBonusPointUseCase,
    val getInstallmentsUseCase: GetInstallmentsUseCase,
    val getUserCartWithCartPointUseCase: GetUserCartWithCartPoint,
    val setPaymentModeUseCase: SetPaymentModeUseCase,
    val spendPelroroCartPointUseCase: SpendPelroroCartPointUseCase,
    val getMasterPassInformationUseCase: GetMasterPassInformationUseCase,
    val getMasterPassAccountStatusUseCase: GetMasterPassAccountStatusUseCase,
    val masterPassGetUserCardsUseCase: MasterPassGetUserCardsUseCase,
    val masterPassRegisterCardUseCase: MasterPassRegisterCardUseCase,
    val masterPassResendOtpUseCase: MasterPassResendOtpUseCase,
    val deleteGiftCardUseCase: DeleteGiftCardUseCase,
    val removeGiftCardUseCase: RemoveGiftCardUseCase,
    val useGiftCardUseCase: UseGiftCardUseCase,
    val getMyGiftCardsUseCase: GetMyGiftCardsUseCase,
    val getCartUseCase: GetCartUseCase,
    val clientPreferences: ClientPreferences,
    val pointsForCartUseCase: GetPointsForCartUseCase,
    val linkMasterPassAccountUseCase: LinkMasterPassAccountUseCase,
    val masterPassDeleteCardUseCase: MasterPassDeleteCardUseCase,
    val masterPassVerifyPinUseCase: MasterPassVerifyPinUseCase,
    val getCheckoutAgreementUseCase: GetCheckoutAgreementUseCase,
    val getPaymentModesUseCase: GetPaymentModesUseCase,
    val hepsiPayAccountLinkStartUseCase: HepsiPayAccountLinkStartUseCase,
    val hepsiPayStoredCardListUseCase: HepsiPayStoredCardListUseCase,
    val hepsiPayAccountLinkOtpValidateUseCase: HepsiPayAccountLinkOtpValidateUseCase,
    val hepsiPayAccountAvailabilityCheckUseCase: HepsiPayAccountAvailabilityCheckUseCase,
    val prioritySavedCardPaymentModeUseCase: PrioritySavedCardPaymentModeUseCase,
    val getCalculatedCartUseCase: GetCalculatedCartUseCase,
) : ViewModel() {

    /** Which request answered last; LOAD_PAGE starts the page's chain of requests. */
    enum class PageEvent {
        LOAD_PAGE,
        V3_CHECKOUT_PAGE_GET_RESPONSE_RECEIVED,
        GET_BANKS_RESPONSE_RECEIVED,
        V3_CHECKOUT_AGREEMENTS_GET_RESPONSE_RECEIVED,
        V3_CART_VOUCHER_GET_RESPONSE_RECEIVED,
        DELETE_VOUCHER_RESPONSE_RECEIVED,
        V3_CARD_BIN_GET_RESPONSE_RECEIVED,
        V3_CART_CHARGE_GET_RESPONSE_RECEIVED,
        GET_INSTALLMENTS_RESPONSE_RECEIVED,
        SET_PAYMENT_MODE_RESPONSE_RECEIVED,
        SPEND_PELRORO_CART_POINT_RESPONSE_RECEIVED,
        GET_MASTERPASS_INFO_RESPONSE_RECEIVED,
        GET_MASTERPASS_ACCOUNT_STATUS_RESPONSE_RECEIVED,
        MASTERPASS_USER_GET_CARDS_RESPONSE_RECEIVED,
        MASTERPASS_REGISTER_RESPONSE_RECEIVED,
        MASTERPASS_RESEND_OTP_RESPONSE_RECEIVED,
        MASTERPASS_REQUEST_VERIFY_RESPONSE_RECEIVED,
        MASTERPASS_DELETE_CARD_RESPONSE_RECEIVED,
        MASTERPASS_VERIFY_PIN_RESPONSE_RECEIVED,
        REMOVE_GIFT_CARD_RESPONSE_RECEIVED,
        DELETE_GIFT_CARD_RESPONSE_RECEIVED,
        V3_USER_GIFTCARDS_PATCH_RESPONSE_RECEIVED,
        V2_USER_GIFTCARDS_GET_RESPONSE_RECEIVED,
        UPDATE_ORDER_GIFTCARD,
        V2_CART_GET_RESPONSE_RECEIVED,
        V2_CART_CALCULATE_GET_RESPONSE_RECEIVED,
        V3_CART_CALCULATE_POST_RESPONSE_RECEIVED,
        ACCOUNT_AVAILABILITY_CHECK_RESPONSE_RECEIVED,
        HEPSI_PAY_ACCOUNT_LINK_START_RESPONSE_RECEIVED,
        HEPSI_PAY_ACCOUNT_LINK_OTP_VALIDATE_RESPONSE_RECEIVED,
        STORED_CARD_LIST_RETRIEVED,
        V3_GET_PRIORITY_SAVED_CARD_PAYMENT_MODE_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN,
    }

    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageState = PageEventFlow(CheckoutPaymentState(CheckoutPaymentViewModel.PageEvent.LOAD_PAGE, CartApiState.Initial, DeleteVoucherApiState.Initial, GetBanksApiState.Initial, GetCardBonusPointsApiState.Initial, CartApiState.Initial, GetInstallmentsApiState.Initial, GetInstallmentsApiState.Initial, CartApiState.Initial, CartApiState.Initial, GetMasterPassInformationApiState.Initial, GetMasterPassAccountStatusApiState.Initial, MasterPassCardsApiState.Initial, MasterPassRegisterApiState.Initial, MasterPassResendOtpApiState.Initial, DeleteGiftCardApiState.Initial, DeleteGiftCardApiState.Initial, CartApiState.Initial, MyGiftCardsApiState.Initial, CartApiState.Initial, CartApiState.Initial, GetPointsForCartState.Initial, MasterPassVerificationApiState.Initial, MasterPassDeleteCardApiState.Initial, MasterPassVerificationApiState.Initial, CheckoutAgreementApiState.Initial, GetPaymentModesApiState.Initial, AccountLinkStartApiState.Initial, StoredCardListApiState.Initial, AccountLinkOTPValidateApiState.Initial, AccountAvailabilityCheckApiState.Initial, PrioritySavedCardPaymentModeApiState.Initial))
    /** Every page state in turn (the screen acts on each request's answer, see PageEventFlow). */
    val uiState: SharedFlow<CheckoutPaymentState> get() = pageState.events

    /** The cart as last loaded here. */
    var cartUiModel: CartUiModel? = null

    /** Which wallet the customer's saved cards point at first, and which one is highlighted. */
    val savedCardPriority = SavedPaymentPreSelectedAndHighlight()

    var masterPassEnabled = true
    var hepsiPayEnabled = false
    var masterPassButtonState = MasterPassButtonState.NOTHING
        private set
    var hepsiPayButtonState = HepsiPayButtonState.NOTHING
        private set

    /** A wallet card (not a typed card) pays the order. */
    var payWithWallet = false
    var isMasterPassCardSelected = false
    var canAddNewCard = true

    fun updateMasterPassButton(state: MasterPassButtonState) {
        masterPassButtonState = state
    }

    fun updateHepsiPayButton(state: HepsiPayButtonState) {
        hepsiPayButtonState = state
    }

    /** HepsiPay became the highlighted wallet of the saved cards. */
    fun onHepsiPayHighlight() {
        savedCardPriority.highlightedPaymentSystem =
            com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.FirstColumnSelectablePaymentSystem.HEPSIPAY
    }

    /** The HepsiPay wallet was chosen: its stored cards pay the order. */
    fun onHepsiPaySelected() {
        payWithWallet = true
        hepsiPayStoredCardList()
    }

    fun setPageNavigateToNextScreen() {
        pageState.update { it.copy(pageState = PageEvent.NAVIGATED_TO_NEXT_SCREEN) }
    }

    fun onNavigated() = setPageNavigateToNextScreen()

    /** Loads the page again (the screen came back from the next step). */
    fun reloadPage() {
        pageState.update { it.copy(pageState = PageEvent.LOAD_PAGE) }
    }

    /** Draws the page's lists again from what is loaded (the payment systems' state changed). */
    fun refreshPage() {
        pageState.update { it.copy(pageState = PageEvent.UPDATE_ORDER_GIFTCARD) }
    }

    /** Loads the user's gift cards again, then calls [onLoadFinished]. */
    fun updateCardList(isLoading: Boolean, onLoadFinished: () -> Unit) {
        val email = clientPreferences.getUserEmail().orEmpty()
        getMyGiftCards(MyGiftCardsRequestDto(email, email, "", clientPreferences.getToken(), 0, isLoading, 20))
            .invokeOnCompletion { onLoadFinished() }
    }

    /** The HepsiPay account link's SMS code for the code reference the link start returned. */
    fun accountLinkOtpValidate(otpIdReference: String, code: String) = postHepsiPayAccountLinkOtpValidate(code, otpIdReference)

    // ---- payment modes, banks, agreements ----------------------------------------------------

    fun getPaymentModes(requestDto: GetPaymentModesRequestDto) = viewModelScope.launch {
        val result = getPaymentModesUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.V3_CHECKOUT_PAGE_GET_RESPONSE_RECEIVED,
                getPaymentModesApiState = when (result) {
                    is DomainSuccess -> GetPaymentModesApiState.Success(result.data as GetPaymentModesUiModel?)
                    is DomainFailure -> GetPaymentModesApiState.Error(result.error)
                }
            )
        }
    }

    fun getBanks(requestDto: GetBanksRequestDto) = viewModelScope.launch {
        val result = getBanksUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.GET_BANKS_RESPONSE_RECEIVED,
                getBanksApiState = when (result) {
                    is DomainSuccess -> GetBanksApiState.Success(result.data as GetBanksUiModel?)
                    is DomainFailure -> GetBanksApiState.Error(result.error)
                }
            )
        }
    }

    fun getAgreements() = viewModelScope.launch {
        val requestDto = CheckoutAgreementRequestDto(clientPreferences.getCustomerEmail().orEmpty(), "current")
        val result = getCheckoutAgreementUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.V3_CHECKOUT_AGREEMENTS_GET_RESPONSE_RECEIVED,
                checkoutAgreementApiState = when (result) {
                    is DomainSuccess -> CheckoutAgreementApiState.Success(result.data as CheckoutAgreementUiModel?)
                    is DomainFailure -> CheckoutAgreementApiState.Error(result.error)
                }
            )
        }
    }

    // ---- card: installments, bonus points, payment mode ---------------------------------------

    /** Both outcomes set the same event; getInstallmentsApiState tells success from failure. */
    fun getInstallments(requestDto: GetInstallmentsRequestDto) = viewModelScope.launch {
        val result = getInstallmentsUseCase(requestDto, loadingFlow, false)
        pageState.update {
            it.copy(
                pageState = PageEvent.GET_INSTALLMENTS_RESPONSE_RECEIVED,
                getInstallmentsApiState = when (result) {
                    is DomainSuccess -> GetInstallmentsApiState.Success(result.data as GetInstallmentsUiModel?)
                    is DomainFailure -> GetInstallmentsApiState.Error(result.error)
                }
            )
        }
    }

    /** The bonus points on the card that can pay part of the price. */
    fun getCardBonusPoint(requestDto: GetCardBonusPointRequestDto) = viewModelScope.launch {
        val result = getCardBonusPointUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.V3_CARD_BIN_GET_RESPONSE_RECEIVED,
                getCardBonusPointApiState = when (result) {
                    is DomainSuccess -> GetCardBonusPointsApiState.Success(result.data as GetCardBonusPointsUiModel?)
                    is DomainFailure -> GetCardBonusPointsApiState.Error(result.error)
                }
            )
        }
    }

    /** The cart with the card's points taken off (or put back). */
    fun getUserCartWithCartPoint(requestDto: GetUserCartWithCartPointRequestDto) = viewModelScope.launch {
        val result = getUserCartWithCartPointUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.V3_CART_CHARGE_GET_RESPONSE_RECEIVED,
                getUserCartWithCartPointApiState = cartState(result)
            )
        }
    }

    fun setPaymentMode(requestDto: SetPaymentModeRequestDto) = viewModelScope.launch {
        val result = setPaymentModeUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(pageState = PageEvent.SET_PAYMENT_MODE_RESPONSE_RECEIVED, setPaymentModeApiState = cartState(result))
        }
    }

    fun getCalculatedCart(requestDto: GetCalculatedCartRequestDto) = viewModelScope.launch {
        val result = getCalculatedCartUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(pageState = PageEvent.V3_CART_CALCULATE_POST_RESPONSE_RECEIVED, getCalculatedCart = cartState(result))
        }
    }

    // ---- vouchers ----------------------------------------------------------------------------

    fun applyVoucher(requestDto: ApplyVoucherRequestDto) = viewModelScope.launch {
        val result = applyVoucherUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(pageState = PageEvent.V3_CART_VOUCHER_GET_RESPONSE_RECEIVED, applyVoucherApiState = cartState(result))
        }
    }

    fun deleteVoucher(requestDto: DeleteVoucherRequestDto) = viewModelScope.launch {
        val result = deleteVoucherUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.DELETE_VOUCHER_RESPONSE_RECEIVED,
                deleteVoucherApiState = when (result) {
                    is DomainSuccess -> DeleteVoucherApiState.Success(result.data as DeleteVoucherUiModel?)
                    is DomainFailure -> DeleteVoucherApiState.Error(result.error)
                }
            )
        }
    }

    // ---- gift cards --------------------------------------------------------------------------

    fun getMyGiftCards(requestDto: MyGiftCardsRequestDto) = viewModelScope.launch {
        val result = getMyGiftCardsUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.V2_USER_GIFTCARDS_GET_RESPONSE_RECEIVED,
                getMyGiftCardsApiState = when (result) {
                    is DomainSuccess -> MyGiftCardsApiState.Success(result.data as MyGiftCardsUiModel?)
                    is DomainFailure -> MyGiftCardsApiState.Error(result.error)
                }
            )
        }
    }

    /**
     * Applies a gift card and stores the returned cart in useGiftCardApiState. Both outcomes emit
     * the same event, so the page must inspect that field to tell success from error.
     */
    fun useMyGiftCard(requestDto: UseGiftCardRequestDto) = viewModelScope.launch {
        val result = useGiftCardUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(pageState = PageEvent.V3_USER_GIFTCARDS_PATCH_RESPONSE_RECEIVED, useGiftCardApiState = cartState(result))
        }
    }

    /** Takes a gift card off the cart's payment (the card keeps its money). */
    fun removeGiftCard(requestDto: RemoveGiftCardRequestDto) = viewModelScope.launch {
        val result = removeGiftCardUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(pageState = PageEvent.REMOVE_GIFT_CARD_RESPONSE_RECEIVED, removeMyGiftCardApiState = giftCardState(result))
        }
    }

    fun deleteGiftCard(requestDto: DeleteGiftCardRequestDto) = viewModelScope.launch {
        val result = deleteGiftCardUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(pageState = PageEvent.DELETE_GIFT_CARD_RESPONSE_RECEIVED, deleteGiftCardApiState = giftCardState(result))
        }
    }

    // ---- cart and loyalty points ---------------------------------------------------------------

    /**
     * Loads the full cart and keeps it here and in CheckoutDataHolder; onComplete gets the cart on
     * success, or null on error.
     */
    fun getCart(forceRefresh: Boolean = true, onComplete: (CartUiModel?) -> Unit = {}) = viewModelScope.launch {
        val requestDto = CartRequestDto(
            null,
            "FULL",
            false,
            clientPreferences.getUserEmail().toString(),
            true,
            CheckoutDataHolder.isCartPoint == true
        )
        val result = getCartUseCase(requestDto, loadingFlow, forceRefresh)
        val cart = (result as? DomainSuccess<*>)?.data as CartUiModel?
        if (result is DomainSuccess<*>) {
            CheckoutDataHolder.cartUiModel = cart
            cartUiModel = cart
        }
        pageState.update {
            it.copy(pageState = PageEvent.V2_CART_GET_RESPONSE_RECEIVED, getCartApiState = cartState(result))
        }
        onComplete(cart)
    }

    fun getPointsForCart(requestDto: GetPointsForCartRequestDto) = viewModelScope.launch {
        val result = pointsForCartUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.V2_CART_CALCULATE_GET_RESPONSE_RECEIVED,
                getPointsForCartApiState = when (result) {
                    is DomainSuccess -> GetPointsForCartState.Success(result.data as GetPointsForCartUiModel?)
                    is DomainFailure -> GetPointsForCartState.Error(result.error)
                }
            )
        }
    }

    /** Spends loyalty points on the cart; the answer (the cart, or "otpRequired") is stored. */
    fun spendPelroroCartPoint(requestDto: SpendPelroroCartPointRequestDto) = viewModelScope.launch {
        val result = spendPelroroCartPointUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(pageState = PageEvent.SPEND_PELRORO_CART_POINT_RESPONSE_RECEIVED, spendPelroroCartPointApiState = cartState(result))
        }
    }

    // ---- MasterPass --------------------------------------------------------------------------

    /** onDone runs only on success, after the success state is stored. */
    fun getMasterPassInformation(requestDto: GetMasterPassInformationRequestDto, onDone: () -> Unit = {}) =
        viewModelScope.launch {
            val result = getMasterPassInformationUseCase(requestDto, loadingFlow, true)
            pageState.update {
                it.copy(
                    pageState = PageEvent.GET_MASTERPASS_INFO_RESPONSE_RECEIVED,
                    getMasterPassInformationApiState = when (result) {
                        is DomainSuccess -> GetMasterPassInformationApiState.Success(result.data as GetMasterPassInformationUiModel?)
                        is DomainFailure -> GetMasterPassInformationApiState.Error(result.error)
                    }
                )
            }
            if (result is DomainSuccess<*>) {
                onDone()
            }
        }

    fun getMasterPassAccountStatus() = viewModelScope.launch {
        val result = getMasterPassAccountStatusUseCase(null, loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.GET_MASTERPASS_ACCOUNT_STATUS_RESPONSE_RECEIVED,
                getMasterPassAccountStatusApiState = when (result) {
                    is DomainSuccess -> GetMasterPassAccountStatusApiState.Success(result.data as MasterPassAccountStatus?)
                    is DomainFailure -> GetMasterPassAccountStatusApiState.Error(result.error)
                }
            )
        }
    }

    fun getMasterPassUserCards() = viewModelScope.launch {
        val result = masterPassGetUserCardsUseCase(null, loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.MASTERPASS_USER_GET_CARDS_RESPONSE_RECEIVED,
                masterPassGetUserCardApiState = when (result) {
                    is DomainSuccess -> MasterPassCardsApiState.Success(result.data as MasterPassCardsUiModel?)
                    is DomainFailure -> MasterPassCardsApiState.Error(result.error)
                }
            )
        }
    }

    fun masterPassRegisterCard(requestModel: MasterPassRegisterCardRequestModel) = viewModelScope.launch {
        val result = masterPassRegisterCardUseCase(requestModel, loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.MASTERPASS_REGISTER_RESPONSE_RECEIVED,
                masterPassRegisterCardApiState = when (result) {
                    is DomainSuccess -> MasterPassRegisterApiState.Success(result.data as MasterPassRegisterUiModel?)
                    is DomainFailure -> MasterPassRegisterApiState.Error(result.error)
                }
            )
        }
    }

    fun masterPassResendOtp() = viewModelScope.launch {
        val result = masterPassResendOtpUseCase(null, loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.MASTERPASS_RESEND_OTP_RESPONSE_RECEIVED,
                masterPassResendOtpApiState = when (result) {
                    is DomainSuccess -> MasterPassResendOtpApiState.Success(result.data as MasterPassResentOtpUiModel?)
                    is DomainFailure -> MasterPassResendOtpApiState.Error(result.error)
                }
            )
        }
    }

    fun linkMasterPassAccount() = viewModelScope.launch {
        val result = linkMasterPassAccountUseCase(null, loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.MASTERPASS_REQUEST_VERIFY_RESPONSE_RECEIVED,
                linkMasterPassAccountApiState = verificationState(result)
            )
        }
    }

    fun deleteMasterPassCard(requestDto: MasterPassDeleteCardRequestDto) = viewModelScope.launch {
        val result = masterPassDeleteCardUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.MASTERPASS_DELETE_CARD_RESPONSE_RECEIVED,
                deleteMasterPassCardApiState = when (result) {
                    is DomainSuccess -> MasterPassDeleteCardApiState.Success(null)
                    is DomainFailure -> MasterPassDeleteCardApiState.Error(result.error)
                }
            )
        }
    }

    fun masterPassVerifyPin(requestDto: MasterPassVerifyPinRequestDto) = viewModelScope.launch {
        val result = masterPassVerifyPinUseCase(requestDto, loadingFlow, true)
        pageState.update {
            it.copy(pageState = PageEvent.MASTERPASS_VERIFY_PIN_RESPONSE_RECEIVED, masterPassVerifyPinApiState = verificationState(result))
        }
    }

    // ---- HepsiPay ----------------------------------------------------------------------------

    private val customerEmail: String get() = clientPreferences.getCustomerEmail().orEmpty()

    fun hepsiPayAccountAvailabilityCheck() = viewModelScope.launch {
        val result = hepsiPayAccountAvailabilityCheckUseCase(
            HepsiPayAccountAvailabilityCheckRequestDto(customerEmail, "current"), loadingFlow, true
        )
        pageState.update {
            it.copy(
                pageState = PageEvent.ACCOUNT_AVAILABILITY_CHECK_RESPONSE_RECEIVED,
                accountAvailabilityCheckApiState = when (result) {
                    is DomainSuccess -> AccountAvailabilityCheckApiState.Success(result.data as HepsiPayAccountAvailabilityCheckUiModel?)
                    is DomainFailure -> AccountAvailabilityCheckApiState.Error(result.error)
                }
            )
        }
    }

    /** initialOtp is not part of the request; it is only copied onto a successful response. */
    fun postHepsiPayAccountLinkStart(initialOtp: Boolean) = viewModelScope.launch {
        val result = hepsiPayAccountLinkStartUseCase(
            HepsiPayAccountLinkStartRequestDto(false, customerEmail, "current"), loadingFlow, true
        )
        pageState.update {
            it.copy(
                pageState = PageEvent.HEPSI_PAY_ACCOUNT_LINK_START_RESPONSE_RECEIVED,
                accountLinkStartApiState = when (result) {
                    is DomainSuccess -> AccountLinkStartApiState.Success(
                        (result.data as HepsiPayAccountLinkStartUiModel?)?.apply { isInitialOtp = initialOtp }
                    )
                    is DomainFailure -> AccountLinkStartApiState.Error(result.error)
                }
            )
        }
    }

    fun postHepsiPayAccountLinkOtpValidate(otpCode: String, referenceCode: String) = viewModelScope.launch {
        val result = hepsiPayAccountLinkOtpValidateUseCase(
            HepsiPayAccountLinkOTPValidateRequestDto(referenceCode, otpCode, customerEmail, "current"), loadingFlow, true
        )
        pageState.update {
            it.copy(
                pageState = PageEvent.HEPSI_PAY_ACCOUNT_LINK_OTP_VALIDATE_RESPONSE_RECEIVED,
                accountLinkOTPValidateApiState = when (result) {
                    is DomainSuccess -> AccountLinkOTPValidateApiState.Success(result.data as HepsiPayAccountLinkOTPValidateUiModel?)
                    is DomainFailure -> AccountLinkOTPValidateApiState.Error(result.error)
                }
            )
        }
    }

    fun hepsiPayStoredCardList() = viewModelScope.launch {
        val result = hepsiPayStoredCardListUseCase(HepsiPayStoredCardListRequestDto(customerEmail, "current"), loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.STORED_CARD_LIST_RETRIEVED,
                storedCardListApiState = when (result) {
                    is DomainSuccess -> StoredCardListApiState.Success(result.data as HepsiPayStoredCardListUiModel?)
                    is DomainFailure -> StoredCardListApiState.Error(result.error)
                }
            )
        }
    }

    fun getPrioritySavedCardPaymentMode() = viewModelScope.launch {
        val result = prioritySavedCardPaymentModeUseCase(PrioritySavedCardPaymentModeRequestDto(customerEmail), loadingFlow, true)
        pageState.update {
            it.copy(
                pageState = PageEvent.V3_GET_PRIORITY_SAVED_CARD_PAYMENT_MODE_RESPONSE_RECEIVED,
                prioritySavedCardPaymentModeApiState = when (result) {
                    is DomainSuccess -> PrioritySavedCardPaymentModeApiState.Success(result.data as PrioritySavedCardPaymentModeUiModel?)
                    is DomainFailure -> PrioritySavedCardPaymentModeApiState.Error(result.error)
                }
            )
        }
    }

    // ---- result mapping ------------------------------------------------------------------------

    private fun cartState(result: core.ApiResult?): CartApiState = when (result) {
        is DomainSuccess -> CartApiState.Success(result.data as CartUiModel?)
        is DomainFailure -> CartApiState.Error(result.error)
        null -> CartApiState.Initial
    }

    private fun giftCardState(result: core.ApiResult?): DeleteGiftCardApiState = when (result) {
        is DomainSuccess -> DeleteGiftCardApiState.Success(result.data as DeleteGiftCardUiModel?)
        is DomainFailure -> DeleteGiftCardApiState.Error(result.error)
        null -> DeleteGiftCardApiState.Initial
    }

    private fun verificationState(result: core.ApiResult?): MasterPassVerificationApiState = when (result) {
        is DomainSuccess -> MasterPassVerificationApiState.Success(result.data as MasterPassVerificationUiModel? ?: MasterPassVerificationUiModel())
        is DomainFailure -> MasterPassVerificationApiState.Error(result.error)
        null -> MasterPassVerificationApiState.Initial
    }
}
