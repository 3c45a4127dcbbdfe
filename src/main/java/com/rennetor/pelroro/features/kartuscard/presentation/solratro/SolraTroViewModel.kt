/*
 * Holds the phone sign-up screen's state and starts its four actions. Each public method launches
 * the matching run function in viewModelScope, passes its arguments on unchanged, and returns at
 * once. The page state carries one API state per call plus a PageEvent. The screen observes that
 * through uiState, and loadingState is kept separately for the progress indicator.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.solratro

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroLoginContainerApiState
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetPelroroLoginContainerUseCase
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.profile.domain.usecase.SendOtpUseCase
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState
import com.rennetor.pelroro.features.splash.domain.usecase.GenerateAccessTokenUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * Joining the card programme with a phone number: the sign-up page, an access token when there is
 * none yet, and the one-time code sent to the phone.
 */
class SolraTroViewModel internal constructor(
    val getPelroroLoginContainerUseCase: GetPelroroLoginContainerUseCase,
    val sendOtpUseCase: SendOtpUseCase,
    internal val generateAccessTokenUseCase: GenerateAccessTokenUseCase
) : ViewModel() {

    /** RegistrationPageStateHandler acts on these by ordinal, in this order. */
    enum class PageEvent {
        /**
         * Ordinal 0, the event pageState starts with.
         */
        INITIAL,
        GET_PELRORO_LOGIN_CONTAINER_RESPONSE_RECEIVED,
        SEND_OTP_RESPONSE_RECEIVED,
        GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN
    }

    /**
     * Starts hidden, so nothing shows as loading before the first call.
     */
    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * Every API state begins as Initial, so the screen starts with no answer received.
     */
    val pageState = MutableStateFlow(
        RegistrationPageState(
            PageEvent.INITIAL,
            PelroroLoginContainerApiState.Initial,
            SendOtpApiState.Initial,
            GenerateAccessTokenApiState.Initial
        )
    )

    /**
     * The screen collects this read-only view, while writes go through the public pageState.
     */
    val uiState: StateFlow<RegistrationPageState> = pageState.asStateFlow()

    fun getPelroroLoginContainer() {
        viewModelScope.launch { runGetPelroroLoginContainer() }
    }

    /**
     * The request DTO is handed to runGenerateAccessToken as it was built by the caller.
     */
    fun generateAccessToken(requestDto: GenerateAccessTokenRequestDto) {
        viewModelScope.launch { runGenerateAccessToken(requestDto) }
    }

    /**
     * verificationId may be null and is passed on as is.
     */
    fun sendOtp(phoneNumber: String, verificationId: String?) {
        viewModelScope.launch { runSendOtp(phoneNumber, verificationId) }
    }

    /**
     * Launched rather than run inline, so it is cancelled with viewModelScope like the calls
     * above.
     */
    fun setPageNavigateToNextScreen() {
        viewModelScope.launch { runSetPageNavigateToNextScreen() }
    }
}
