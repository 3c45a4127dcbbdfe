/*
 * Runs the payment step of checkout: a payment-mode, bank, agreement, installment, voucher, gift
 * card, loyalty point, MasterPass or HepsiPay request is launched in viewModelScope, and its
 * mapped answer is written into the single CheckoutPaymentState held by pageState. Each write
 * replaces the whole state through copy, naming the PageEvent that answered and the one API state
 * field it filled, so every other field keeps its last value. The screen collects uiState and
 * branches on the event, then reads that event's field to tell Success from Error. A few plain
 * fields (wallet flags, button states, saved-card priority, the last cart) sit beside the flow and
 * change only through the methods here or from outside.
 */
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
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.getPaymentModes as requestPaymentModes
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.getPointsForCart as requestPointsForCart
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.getPrioritySavedCardPaymentMode as requestPrioritySavedCardPaymentMode
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.usecase.linkMasterPassAccount as requestLinkMasterPassAccount
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.getInstallments as requestInstallments
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.getMasterPassAccountStatus as requestMasterPassAccountStatus
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.getMasterPassInformation as requestMasterPassInformation
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.getMasterPassUserCards as requestMasterPassUserCards
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.getMyGiftCards as requestMyGiftCards
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.masterPassRegisterCard as registerMasterPassCard
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.masterPassResendOtp as resendMasterPassOtp
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.masterPassVerifyPin as verifyMasterPassPin
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.postHepsiPayAccountLinkOtpValidate as requestHepsiPayAccountLinkOtpValidate
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.postHepsiPayAccountLinkStart as requestHepsiPayAccountLinkStart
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
        /**
         * The first event of every page state, and the one reloadPage sets again; no request
         * answer carries it.
         */
        LOAD_PAGE,
        V3_CHECKOUT_PAGE_GET_RESPONSE_RECEIVED,
        GET_BANKS_RESPONSE_RECEIVED,
        V3_CHECKOUT_AGREEMENTS_GET_RESPONSE_RECEIVED,
        /**
         * Set by applyVoucher for both success and failure; applyVoucherApiState tells them apart.
         */
        V3_CART_VOUCHER_GET_RESPONSE_RECEIVED,
        DELETE_VOUCHER_RESPONSE_RECEIVED,
        V3_CARD_BIN_GET_RESPONSE_RECEIVED,
        /**
         * Set by getUserCartWithCartPoint; the answer lands in getUserCartWithCartPointApiState,
         * not in getCartApiState.
         */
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
        /**
         * Set by refreshPage without any request, so the state it comes with holds only answers
         * that are already loaded.
         */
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

    // Starts hidden; every direct use case call in this class gets this same flow together with
    // true as its third argument.
    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    // Every API state starts as Initial, so the screen can tell "never asked" from an answer. Only
    // the event is set to LOAD_PAGE. The eighth argument, the old installments state, is never
    // named by copy, so it keeps this Initial value unless it is changed somewhere copy is not
    // used.
    val pageState = PageEventFlow(CheckoutPaymentState(CheckoutPaymentViewModel.PageEvent.LOAD_PAGE, CartApiState.Initial, DeleteVoucherApiState.Initial, GetBanksApiState.Initial, GetCardBonusPointsApiState.Initial, CartApiState.Initial, GetInstallmentsApiState.Initial, GetInstallmentsApiState.Initial, CartApiState.Initial, CartApiState.Initial, GetMasterPassInformationApiState.Initial, GetMasterPassAccountStatusApiState.Initial, MasterPassCardsApiState.Initial, MasterPassRegisterApiState.Initial, MasterPassResendOtpApiState.Initial, DeleteGiftCardApiState.Initial, DeleteGiftCardApiState.Initial, CartApiState.Initial, MyGiftCardsApiState.Initial, CartApiState.Initial, CartApiState.Initial, GetPointsForCartState.Initial, MasterPassVerificationApiState.Initial, MasterPassDeleteCardApiState.Initial, MasterPassVerificationApiState.Initial, CheckoutAgreementApiState.Initial, GetPaymentModesApiState.Initial, AccountLinkStartApiState.Initial, StoredCardListApiState.Initial, AccountLinkOTPValidateApiState.Initial, AccountAvailabilityCheckApiState.Initial, PrioritySavedCardPaymentModeApiState.Initial))
    /** Every page state in turn (the screen acts on each request's answer, see PageEventFlow). */
    val uiState: SharedFlow<CheckoutPaymentState> get() = pageState.events

    /** The cart as last loaded here. */
    var cartUiModel: CartUiModel? = null

    /** Callbacks waiting for the cart that is loading; loadCart hands each the cart (or null). */
    val pendingCartCallbacks = mutableListOf<(Any?) -> Unit>()

    /** Which wallet the customer's saved cards point at first, and which one is highlighted. */
    val savedCardPriority = SavedPaymentPreSelectedAndHighlight()

    // Starts true and is read through isMasterPassEnabled; nothing in this class sets it.
    var masterPassEnabled = true
    /** Whether the MasterPass wallet is a payment mode here (ClickListener action 7 asks before saving a card). */
    val isMasterPassEnabled: Boolean get() = masterPassEnabled
    // Starts false; refreshPage re-checks the HepsiPay account only while this is true.
    var hepsiPayEnabled = false
    // Written only through updateMasterPassButton because the setter is private.
    var masterPassButtonState = MasterPassButtonState.NOTHING
        private set
    // Written only through updateHepsiPayButton because the setter is private.
    var hepsiPayButtonState = HepsiPayButtonState.NOTHING
        private set

    /** A wallet card (not a typed card) pays the order. */
    var payWithWallet = false
    // Starts false; no method shown here reads or writes it.
    var isMasterPassCardSelected = false
    // Starts true; no method shown here reads or writes it.
    var canAddNewCard = true

    // Stores the state as given, with no check against the current one, and emits nothing on
    // pageState.
    fun updateMasterPassButton(state: MasterPassButtonState) {
        // A plain field write: the screen sees it only when it next reads masterPassButtonState.
        masterPassButtonState = state
    }

    // Stores the state as given, with no check against the current one, and emits nothing on
    // pageState.
    fun updateHepsiPayButton(state: HepsiPayButtonState) {
        // A plain field write: the screen sees it only when it next reads hepsiPayButtonState.
        hepsiPayButtonState = state
    }

    /** HepsiPay became the highlighted wallet of the saved cards. */
    fun onHepsiPayHighlight() {
        // Only the highlighted system changes; the pre-selected system in savedCardPriority keeps
        // its value.
        savedCardPriority.highlightedPaymentSystem =
            com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.FirstColumnSelectablePaymentSystem.HEPSIPAY
    }

    /** The HepsiPay wallet was chosen: its stored cards pay the order. */
    fun onHepsiPaySelected() {
        // Set before the stored-card request starts and never undone here, so it stays true even
        // if that request fails.
        payWithWallet = true
        // Returns at once with the launched job; the stored cards arrive later on pageState.
        hepsiPayStoredCardList()
    }

    // Delegates at once; it has no check for whether navigation already happened, so each call
    // goes through.
    fun setPageNavigateToNextScreen() {
        // Not launched here, unlike the request methods, so it runs on the caller's thread.
        setPageNavigateToNextScreenCoroutine()
    }

    // Another name for setPageNavigateToNextScreen, so both paths run the same code.
    fun onNavigated() = setPageNavigateToNextScreen()

    /** Loads the page again (the screen came back from the next step). */
    fun reloadPage() {
        // Only the event changes: copy keeps every loaded answer, so while the screen restarts its
        // LOAD_PAGE chain it can still read the previous answers until new ones replace them.
        pageState.update { it.copy(pageState = PageEvent.LOAD_PAGE) }
    }

    /**
     * Draws the page's lists again from what is loaded (the payment systems' state changed); with
     * HepsiPay offered, its account is checked again (a link to offer, or linked cards).
     */
    fun refreshPage() {
        // This update is made before the HepsiPay check is launched, so the screen gets the redraw
        // event first and the availability answer later as a separate state.
        pageState.update { it.copy(pageState = PageEvent.UPDATE_ORDER_GIFTCARD) }
        // The check runs in its own coroutine; with hepsiPayEnabled false the redraw is the only
        // effect of refreshPage.
        if (hepsiPayEnabled) hepsiPayAccountAvailabilityCheck()
    }

    /** Loads the user's gift cards again, then calls [onLoadFinished]. */
    fun updateCardList(isLoading: Boolean, onLoadFinished: () -> Unit) {
        // A missing user email becomes an empty string, and that same value fills both the first
        // and second request fields.
        val email = clientPreferences.getUserEmail().orEmpty()
        // The numbers 0 and 20 are fixed here, and isLoading is passed on unchanged.
        // invokeOnCompletion fires when the launched job ends for any reason, whether it finishes,
        // throws or is cancelled with viewModelScope. So onLoadFinished can run even though the
        // gift card list was not updated.
        getMyGiftCards(MyGiftCardsRequestDto(email, email, "", clientPreferences.getToken(), 0, isLoading, 20))
            .invokeOnCompletion { onLoadFinished() }
    }

    /** The HepsiPay account link's SMS code for the code reference the link start returned. */
    fun accountLinkOtpValidate(otpIdReference: String, code: String) = postHepsiPayAccountLinkOtpValidate(code, otpIdReference)

    // ---- payment modes, banks, agreements ----------------------------------------------------

    fun getPaymentModes(requestDto: GetPaymentModesRequestDto) = viewModelScope.launch { requestPaymentModes(requestDto) }

    // Returns the launched Job; the caller can wait on it or cancel it, and the answer goes only
    // to pageState.
    fun getBanks(requestDto: GetBanksRequestDto) = viewModelScope.launch {
        // The call suspends this coroutine until the use case answers; the update below runs only
        // after that.
        val result = getBanksUseCase(requestDto, loadingFlow, true)
        // copy takes the state handed to the lambda and replaces only the event and
        // getBanksApiState, so answers other requests stored earlier stay.
        pageState.update {
            // A success whose data is null still becomes Success(null), so the screen must handle
            // a null bank model.
            it.copy(
                pageState = PageEvent.GET_BANKS_RESPONSE_RECEIVED,
                getBanksApiState = when (result) {
                    is DomainSuccess -> GetBanksApiState.Success(result.data as GetBanksUiModel?)
                    is DomainFailure -> GetBanksApiState.Error(result.error)
                }
            )
        }
    }

    // Takes no arguments: the request is built from stored preferences each time it is called.
    fun getAgreements() = viewModelScope.launch {
        // Uses the customer email, not the user email that updateCardList reads; null becomes an
        // empty string, and "current" is a fixed second field.
        val requestDto = CheckoutAgreementRequestDto(clientPreferences.getCustomerEmail().orEmpty(), "current")
        // Same calling pattern as getBanks: the shared loadingFlow and true.
        val result = getCheckoutAgreementUseCase(requestDto, loadingFlow, true)
        // Replaces only the event and checkoutAgreementApiState; every other answer is kept.
        pageState.update {
            // The when has no null branch, unlike cartState, so result is handled only as
            // DomainSuccess or DomainFailure.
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
    fun getInstallments(requestDto: GetInstallmentsRequestDto) = viewModelScope.launch { requestInstallments(requestDto) }

    /** The bonus points on the card that can pay part of the price. */
    fun getCardBonusPoint(requestDto: GetCardBonusPointRequestDto) = viewModelScope.launch { loadCardBonusPoint(requestDto) }

    /** The cart with the card's points taken off (or put back). */
    fun getUserCartWithCartPoint(requestDto: GetUserCartWithCartPointRequestDto) = viewModelScope.launch {
        // The answer is a cart, so it goes through cartState like the voucher and gift card cart
        // answers.
        val result = getUserCartWithCartPointUseCase(requestDto, loadingFlow, true)
        // Writing to getUserCartWithCartPointApiState leaves getCartApiState and cartUiModel as
        // they were, so two cart versions can exist in the state at once.
        pageState.update {
            // A null result maps to Initial through cartState, and the event still changes.
            it.copy(
                pageState = PageEvent.V3_CART_CHARGE_GET_RESPONSE_RECEIVED,
                getUserCartWithCartPointApiState = cartState(result)
            )
        }
    }

    // Returns the launched Job; the answer reaches the screen only through pageState.
    fun setPaymentMode(requestDto: SetPaymentModeRequestDto) = viewModelScope.launch { setPaymentModeCoroutine(requestDto) }

    // Returns the launched Job; the answer reaches the screen only through pageState.
    fun getCalculatedCart(requestDto: GetCalculatedCartRequestDto) = viewModelScope.launch { loadCalculatedCart(requestDto) }

    // ---- vouchers ----------------------------------------------------------------------------

    fun applyVoucher(requestDto: ApplyVoucherRequestDto) = viewModelScope.launch {
        // The result is handed to cartState, which also accepts null.
        val result = applyVoucherUseCase(requestDto, loadingFlow, true)
        // Replaces the event and applyVoucherApiState only. For example, an Error leaves
        // getCartApiState holding the cart from before the voucher.
        pageState.update {
            // Both outcomes emit V3_CART_VOUCHER_GET_RESPONSE_RECEIVED; the screen must read
            // applyVoucherApiState to know which one happened.
            it.copy(pageState = PageEvent.V3_CART_VOUCHER_GET_RESPONSE_RECEIVED, applyVoucherApiState = cartState(result))
        }
    }

    // Removes a voucher; the answer is a delete model, not a cart, unlike applyVoucher.
    fun deleteVoucher(requestDto: DeleteVoucherRequestDto) = viewModelScope.launch {
        // Same calling pattern as the other direct use case calls: the shared loadingFlow and
        // true.
        val result = deleteVoucherUseCase(requestDto, loadingFlow, true)
        // Replaces the event and deleteVoucherApiState only; applyVoucherApiState keeps its last
        // answer.
        pageState.update {
            // Success carries the data cast to DeleteVoucherUiModel?, so a null body gives
            // Success(null).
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

    fun getMyGiftCards(requestDto: MyGiftCardsRequestDto) = viewModelScope.launch { requestMyGiftCards(requestDto) }

    /**
     * Applies a gift card and stores the returned cart in useGiftCardApiState. Both outcomes emit
     * the same event, so the page must inspect that field to tell success from error.
     */
    fun useMyGiftCard(requestDto: UseGiftCardRequestDto) = viewModelScope.launch { useMyGiftCardCoroutine(requestDto) }

    /** Takes a gift card off the cart's payment (the card keeps its money). */
    fun removeGiftCard(requestDto: RemoveGiftCardRequestDto) = viewModelScope.launch { removeGiftCardCoroutine(requestDto) }

    // Deletes a gift card; its answer goes into deleteGiftCardApiState, not
    // removeMyGiftCardApiState, even though both fields have the same type.
    fun deleteGiftCard(requestDto: DeleteGiftCardRequestDto) = viewModelScope.launch {
        // Suspends until the use case answers; the answer is then mapped through giftCardState.
        val result = deleteGiftCardUseCase(requestDto, loadingFlow, true)
        // Replaces the event and deleteGiftCardApiState only; getMyGiftCardsApiState keeps the old
        // list until the list is loaded again.
        pageState.update {
            // A null result maps to Initial through giftCardState, and the event still changes.
            it.copy(pageState = PageEvent.DELETE_GIFT_CARD_RESPONSE_RECEIVED, deleteGiftCardApiState = giftCardState(result))
        }
    }

    // ---- cart and loyalty points ---------------------------------------------------------------

    /** Loads the full cart (see loadCart); onComplete gets the cart on success, or null on error. */
    fun getCart(forceRefresh: Boolean = true, onComplete: (CartUiModel?) -> Unit = {}) =
        viewModelScope.launch { loadCart(forceRefresh) { onComplete(it as CartUiModel?) } }

    // Returns the launched Job; the loyalty point answer reaches the screen only through
    // pageState.
    fun getPointsForCart(requestDto: GetPointsForCartRequestDto) = viewModelScope.launch { requestPointsForCart(requestDto) }

    /** Spends loyalty points on the cart; the answer (the cart, or "otpRequired") is stored. */
    fun spendPelroroCartPoint(requestDto: SpendPelroroCartPointRequestDto) = viewModelScope.launch { spendPelroroCartPointCoroutine(requestDto) }

    // ---- MasterPass --------------------------------------------------------------------------

    /** onDone runs only on success, after the success state is stored. */
    fun getMasterPassInformation(requestDto: GetMasterPassInformationRequestDto, onDone: () -> Unit = {}) =
        viewModelScope.launch { requestMasterPassInformation(requestDto, onDone) }

    // Takes no request: everything the call needs comes from outside the argument list.
    fun getMasterPassAccountStatus() = viewModelScope.launch { requestMasterPassAccountStatus() }

    // Takes no request and returns the launched Job; the cards arrive later on pageState.
    fun getMasterPassUserCards() = viewModelScope.launch { requestMasterPassUserCards() }

    // Returns the launched Job; the register answer reaches the screen only through pageState.
    fun masterPassRegisterCard(requestModel: MasterPassRegisterCardRequestModel) = viewModelScope.launch { registerMasterPassCard(requestModel) }

    // Returns the launched Job; each call starts its own request, with no check for one already
    // running.
    fun masterPassResendOtp() = viewModelScope.launch { resendMasterPassOtp() }

    // Takes no request; returns the launched Job.
    fun linkMasterPassAccount() = viewModelScope.launch { requestLinkMasterPassAccount() }

    // Deletes a MasterPass card with the request given; the answer drives
    // MASTERPASS_DELETE_CARD_RESPONSE_RECEIVED.
    fun deleteMasterPassCard(requestDto: MasterPassDeleteCardRequestDto) = viewModelScope.launch {
        // Same calling pattern as the other direct use case calls: the shared loadingFlow and
        // true.
        val result = masterPassDeleteCardUseCase(requestDto, loadingFlow, true)
        // Replaces the event and deleteMasterPassCardApiState only; masterPassGetUserCardApiState
        // keeps the old card list.
        pageState.update {
            // Success always stores null, whatever the use case returned, so the screen learns
            // only that the delete succeeded and has to reload the cards to see the new list.
            it.copy(
                pageState = PageEvent.MASTERPASS_DELETE_CARD_RESPONSE_RECEIVED,
                deleteMasterPassCardApiState = when (result) {
                    is DomainSuccess -> MasterPassDeleteCardApiState.Success(null)
                    is DomainFailure -> MasterPassDeleteCardApiState.Error(result.error)
                }
            )
        }
    }

    // Returns the launched Job; the PIN answer reaches the screen only through pageState.
    fun masterPassVerifyPin(requestDto: MasterPassVerifyPinRequestDto) = viewModelScope.launch { verifyMasterPassPin(requestDto) }

    // ---- HepsiPay ----------------------------------------------------------------------------

    fun hepsiPayAccountAvailabilityCheck() = viewModelScope.launch { loadHepsiPayAccountAvailabilityCheck() }

    /** initialOtp is not part of the request; it is only copied onto a successful response. */
    fun postHepsiPayAccountLinkStart(initialOtp: Boolean) = viewModelScope.launch { requestHepsiPayAccountLinkStart(initialOtp) }

    // Argument order is the code first, then the reference; accountLinkOtpValidate takes them the
    // other way round and swaps them into this order.
    fun postHepsiPayAccountLinkOtpValidate(otpCode: String, referenceCode: String) =
        viewModelScope.launch { requestHepsiPayAccountLinkOtpValidate(otpCode, referenceCode) }

    // Also started by onHepsiPaySelected, after payWithWallet is set.
    fun hepsiPayStoredCardList() = viewModelScope.launch { loadHepsiPayStoredList() }

    // Takes no request; returns the launched Job.
    fun getPrioritySavedCardPaymentMode() = viewModelScope.launch { requestPrioritySavedCardPaymentMode() }

    // ---- result mapping ------------------------------------------------------------------------

    private fun cartState(result: core.ApiResult?): CartApiState = when (result) {
        is DomainSuccess -> CartApiState.Success(result.data as CartUiModel?)
        is DomainFailure -> CartApiState.Error(result.error)
        // A null result leaves the field as if it had never been asked, while the event still
        // changes. For example, applyVoucher with a null result emits
        // V3_CART_VOUCHER_GET_RESPONSE_RECEIVED with applyVoucherApiState Initial.
        null -> CartApiState.Initial
    }

    // Used by deleteGiftCard; the data is cast to DeleteGiftCardUiModel?, so a null body becomes
    // Success(null).
    private fun giftCardState(result: core.ApiResult?): DeleteGiftCardApiState = when (result) {
        is DomainSuccess -> DeleteGiftCardApiState.Success(result.data as DeleteGiftCardUiModel?)
        is DomainFailure -> DeleteGiftCardApiState.Error(result.error)
        // As in cartState, a null result gives Initial, so the screen cannot tell it from a
        // request that was never made.
        null -> DeleteGiftCardApiState.Initial
    }
}
