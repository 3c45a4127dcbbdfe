package com.rennetor.pelroro.features.splash.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.DeeplinkStateHolder
import com.rennetor.pelroro.R
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.SecurePaymentApiState
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.usecase.PostSecurePaymentUseCase
import com.rennetor.pelroro.features.deeplink.data.dto.request.GetDeeplinkRequestDto
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkApiState
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import com.rennetor.pelroro.features.deeplink.domain.usecase.GetDeeplinkUseCase
import com.rennetor.pelroro.features.order.domain.uimodel.sourcepayment.SourcePaymentApiState
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * View model of the start screen, the main activity and the web view: resolves links to app pages
 * (getDeeplink), checks a card payment the bank sent back (postSecurePayment) and hands the splash
 * image settings to the splash screen.
 */
class SplashViewModel(
    val getDeeplinkUseCase: GetDeeplinkUseCase,
    val postSecurePaymentUseCase: PostSecurePaymentUseCase,
) : ViewModel() {

    /** What the last change of [pageState] was; the web view reads GET_DEEPLINK_RESPONSE_RECEIVED by ordinal 1. */
    enum class PageEvent {
        INITIAL,
        GET_DEEPLINK_RESPONSE_RECEIVED,
        POST_SECURE_PAYMENT_RESPONSE_RECEIVED,
        NAVIGATE_TO_NEXT_SCREEN,
    }

    /** The splash image (path without scheme), how long it stays (ms), and the root check's result. */
    data class SplashState(val path: String, val duration: Long, val isGif: Boolean, val isRooted: Boolean)

    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageState = MutableStateFlow(
        PageState(PageEvent.INITIAL, GetDeeplinkApiState.Initial, SecurePaymentApiState.Initial, SourcePaymentApiState.Initial)
    )

    val uiState: StateFlow<PageState> = pageState.asStateFlow()

    private val splashStates = MutableSharedFlow<SplashState>(replay = 1)

    val splashState: SharedFlow<SplashState> = splashStates.asSharedFlow()

    private val deepLinkEvents = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** Destinations of links that need no resolving (the bare app link opens the home page). */
    val deepLinkEvent: SharedFlow<Int> = deepLinkEvents.asSharedFlow()

    /** Shows the splash image at [path] for [duration] ms; [isRooted] ends the start with the root alert. */
    fun showSplash(path: String, duration: Long, isGif: Boolean, isRooted: Boolean) {
        splashStates.tryEmit(SplashState(path, duration, isGif, isRooted))
    }

    /** A link the main activity received: its answer comes back in [uiState]. */
    fun fetchDeeplink(deeplink: String) = getDeeplink(deeplink)

    /** A bank sent the user back for [orderId]: asks whether the payment went through. */
    fun checkPaymentStatus(orderId: String) = postSecurePayment(orderId)

    fun onOrderCompleted(orderId: String) = postSecurePayment(orderId)

    /**
     * A link opened from a screen: the bare app link goes home at once; any other is resolved and
     * handed to the app-wide handler (DeeplinkStateHolder, opened by the main activity).
     */
    fun handleDeepLink(link: String) {
        if (link == "mavi://") {
            deepLinkEvents.tryEmit(R.id.homePageFragment)
            return
        }
        viewModelScope.launch {
            when (val result = getDeeplinkUseCase(GetDeeplinkRequestDto(link), loadingFlow, false)) {
                is DomainSuccess -> (result.data as GetDeeplinkUiModel?)?.let { DeeplinkStateHolder.deeplinkUiState.value = it }
                is DomainFailure -> pageState.value = pageState.value.copy(
                    pageEvent = PageEvent.GET_DEEPLINK_RESPONSE_RECEIVED,
                    deeplinkApiState = GetDeeplinkApiState.Error(result.error),
                )
            }
        }
    }
}

/** Copy of the (Java) page state with the given parts replaced. */
fun PageState.copy(
    pageEvent: SplashViewModel.PageEvent = this.pageState,
    deeplinkApiState: GetDeeplinkApiState = this.deeplinkApiState,
    securePaymentApiState: SecurePaymentApiState = this.securePaymentApiState,
): PageState = PageState(pageEvent, deeplinkApiState, securePaymentApiState, sourcePaymentApiState)
