/*
 * Each public method except onNavigated launches its matching action function in viewModelScope,
 * so every call starts its own coroutine, and pending work is cancelled when the ViewModel is
 * cleared. The screen's shared state is pageState, one PageState holding a PageEvent plus one API
 * state per request, which pageEvents exposes to collectors, and scope, which holds the loading
 * indicator. The injected use cases and client preferences are kept as public constructor
 * properties.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.data.MasterPassCard
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CompleteApmPaymentRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.PlaceHolderRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.CompleteApmPaymentUseCase
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.GetCheckoutAgreementUseCase
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.PostCreateNewPlaceOrderUseCase
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.PostMasterPass3dsLinkUseCase
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.PostMasterPassInformationUseCase
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.PostMasterPassTokenUseCase
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.PostSecurePaymentUseCase
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassPurchaseWithRegisteredCardUseCase
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassResendOtpUseCase
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassValidateTransaction3dUseCase
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassVerifyPinUseCase
import com.rennetor.pelroro.features.order.domain.usecase.GetOrderDetailUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model.PageEventFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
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
 * The last checkout step: the agreements and the cart to review, placing the order, and what
 * follows it: the 3-D Secure callback, the MasterPass token, 3-D link, SMS and 3-D checks, a
 * provider's code (APM) and the order's detail.
 */
class CheckoutAgreementViewModel(
    val getCheckoutAgreementUseCase: GetCheckoutAgreementUseCase,
    val clientPreferences: ClientPreferences,
    val postMasterPass3dsLinkUseCase: PostMasterPass3dsLinkUseCase,
    val postMasterPassInformationUseCase: PostMasterPassInformationUseCase,
    val postMasterPassTokenUseCase: PostMasterPassTokenUseCase,
    val postSecurePaymentUseCase: PostSecurePaymentUseCase,
    val postCreateNewPlaceOrderUseCase: PostCreateNewPlaceOrderUseCase,
    val getOrderDetailUseCase: GetOrderDetailUseCase,
    val masterPassPurchaseWithRegisteredCardUseCase: MasterPassPurchaseWithRegisteredCardUseCase,
    val masterPassVerifyPinUseCase: MasterPassVerifyPinUseCase,
    val masterPassResendOtpUseCase: MasterPassResendOtpUseCase,
    val masterPassValidateTransaction3dUseCase: MasterPassValidateTransaction3dUseCase,
    val getCartUseCase: GetCartUseCase,
    val completeApmPaymentUseCase: CompleteApmPaymentUseCase,
) : ViewModel() {

    /** In this order: CheckoutAgreementCollector dispatches on the position. */
    enum class PageEvent {
        /**
         * pageState starts on this value, so it means no answer has arrived yet.
         */
        INITIAL,
        GET_CHECKOUT_RESPONSE_RECEIVED,
        POST_MASTER_PASS_3_DS_LINK_RESPONSE_RECEIVED,
        POST_MASTER_PASS_INFORMATION_RESPONSE_RECEIVED,
        POST_MASTER_PASS_TOKEN_RESPONSE_RECEIVED,
        POST_SECURE_PAYMENT_RESPONSE_RECEIVED,
        POST_CREATE_NEW_PLACE_ORDER,
        GET_ORDER_DETAIL_RESPONSE_RECEIVED,
        GET_MASTER_PASS_PURCHASE_WITH_REGISTERED_CARD_RECEIVED,
        VERIFY_PIN_RESPONSE_RECEIVED,
        RESEND_VERIFICATION_RESPONSE,
        MASTER_PASS_VALIDATE_TRANSACTION_3_D_RESPONSE_RECEIVED,
        GET_CART_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN,
        COMPLETE_APM_PAYMENT_RECEIVED,
    }

    /**
     * Starts hidden; as a MutableStateFlow it keeps only the latest LoadingState, and a new
     * collector receives that value at once.
     */
    val scope: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * The fifteen arguments are positional and follow the order of PageState.copy. The three
     * MasterPassVerificationApiState.Initial values fill the verification, 3-D validation and PIN
     * slots, in that order; because they share a type, swapping them would still compile. Every
     * API state starts as Initial.
     */
    val pageState = PageEventFlow(PageState(CheckoutAgreementViewModel.PageEvent.INITIAL, CheckoutAgreementApiState.Initial, MasterPassApiState.Initial, MasterPass3dsLinkApiState.Initial, MasterPassCommitPurchaseApiState.Initial, MasterPassTokenApiState.Initial, SecurePaymentApiState.Initial, CreateNewPlaceOrderApiState.Initial, OrderDetailApiState.Initial, MasterPassVerificationApiState.Initial, MasterPassVerificationApiState.Initial, MasterPassVerificationApiState.Initial, MasterPassResendOtpApiState.Initial, CartApiState.Initial, CompleteApmPaymentApiState.Initial))

    /** Every page state in turn (agreements and cart load at once, see PageEventFlow). */
    val pageEvents: SharedFlow<PageState> get() = pageState.events

    /**
     * Each call launches a fresh load; nothing here stops two loads from running at once.
     */
    fun fetchAgreements() {
        viewModelScope.launch { getAgreementsAction() }
    }

    /**
     * The callback takes a nullable CartUiModel, so callers must handle null.
     */
    fun fetchCart(cartHolder: (CartUiModel?) -> Unit) {
        viewModelScope.launch { getCartAction(cartHolder) }
    }

    /**
     * The order code and the success flag are passed through unchanged.
     */
    fun fetchOrderDetail(orderCode: String, isSuccessful: Boolean) {
        viewModelScope.launch { getOrderDetailAction(orderCode, isSuccessful) }
    }

    /** The place-order button: the MasterPass settings are read first, then the order is created. */
    fun onPlaceOrder() {
        // Only the MasterPass information action starts here; createNewPlaceOrder is a separate
        // entry point that takes the request built by the caller.
        viewModelScope.launch { postMasterPassInformationAction() }
    }

    /**
     * The ccPoint string and the request DTO are forwarded as given.
     */
    fun createNewPlaceOrder(ccPoint: String, request: PlaceHolderRequestDto) {
        viewModelScope.launch { postCreateNewPlaceOrderAction(ccPoint, request) }
    }

    /**
     * Both arguments may be null and are forwarded unchecked.
     */
    fun fetchMasterPassToken(orderCode: String?, binNumber: String?) {
        viewModelScope.launch { postMasterPassTokenAction(orderCode, binNumber) }
    }

    /**
     * The order code may be null and is passed as is.
     */
    fun fetch3dsLink(orderCode: String?) {
        viewModelScope.launch { postMasterPass3dsLinkAction(orderCode) }
    }

    /** After the bank's 3-D page: asks whether the order's payment went through. */
    fun completeSecurePayment(orderCode: String) {
        // Runs in its own coroutine, so it can overlap with other actions started by this
        // ViewModel.
        viewModelScope.launch { postSecurePaymentAction(orderCode) }
    }

    /** Pays with a card saved in the MasterPass wallet (token, card, amount, installments, order). */
    fun purchaseWithRegisteredCard(
        craftGateToken: String,
        card: MasterPassCard,
        amount: Int,
        installmentCount: Int,
        orderNo: String,
        cardName: String,
        cvvEditText: MasterPassEditText
    ) {
        // The seven arguments go to the action in the order the method declares them; the CVV is
        // passed as the MasterPassEditText view itself, not as its text.
        viewModelScope.launch {
            getMasterPassPurchaseWithRegisteredCardAction(craftGateToken, card, amount, installmentCount, orderNo, cardName, cvvEditText)
        }
    }

    /**
     * The PIN field is passed as the view rather than as a string, so the action reads it when it
     * runs.
     */
    fun submitOtp(pinText: MasterPassEditText) {
        viewModelScope.launch { verifySmsCodeAction(pinText) }
    }

    /**
     * Takes no arguments: whatever the resend needs must come from state already held.
     */
    fun resendOtp() {
        viewModelScope.launch { resentOtpAction() }
    }

    /**
     * Despite the method's name, this starts the 3-D transaction validation action with the given
     * web view.
     */
    fun attachWebView(masterPassWebView: MasterPassWebView) {
        viewModelScope.launch { validateTransaction3DAction(masterPassWebView) }
    }

    /**
     * The request DTO is forwarded as built by the caller.
     */
    fun completeApmPayment(requestDto: CompleteApmPaymentRequestDto) {
        viewModelScope.launch { completeApmPaymentAction(requestDto) }
    }

    fun onNavigated() {
        // Unlike the other entry points, this runs directly on the caller's thread instead of
        // being launched in viewModelScope.
        setPageNavigateToNextScreenAction()
    }
}
