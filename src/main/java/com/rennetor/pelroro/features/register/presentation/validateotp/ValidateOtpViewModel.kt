/*
 * Keeps the SMS code step's state in one MutableStateFlow, pageState, which the screen reads as
 * uiState. The state has seven parts: the page event, then one result per request, each starting
 * at Initial. Each public method launches its work in viewModelScope and returns the Job, which is
 * cancelled when the view model is cleared. Nothing here chains one request to another, so the
 * screen decides the order of the calls.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.kartuscard.data.dto.request.CreatePelroroRequestBodyDto
import com.rennetor.pelroro.features.kartuscard.domain.usecase.CreatePelroroCardUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.SendOtpUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.ValidateOtpUseCase
import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto
import com.rennetor.pelroro.features.register.domain.usecase.RegisterUserUseCase
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.domain.usecase.GenerateAccessTokenUseCase
import device.id.DeviceIdProvider
import flow.LoadingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserResultApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState

/**
 * The SMS code step of registration: checks the code sent to the phone, creates the account, signs
 * the new member in, loads the customer record and, where the loyalty card is asked for, creates it.
 */
class ValidateOtpViewModel internal constructor(
    val sendOtpUseCase: SendOtpUseCase,
    val validateOtpUseCase: ValidateOtpUseCase,
    val registerUserUseCase: RegisterUserUseCase,
    internal val generateAccessTokenUseCase: GenerateAccessTokenUseCase,
    val getCustomerUseCase: GetCustomerUseCase,
    val createPelroroCardUseCase: CreatePelroroCardUseCase,
    @JvmField val sendOtpTokenProvider: ClientPreferences,
    @JvmField val deviceIdProvider: DeviceIdProvider,
) : ViewModel() {

    /** Ordinals are read by ValidateOtpStateObserver; INITIAL starts the countdown. */
    enum class PageEvent {
        /**
         * Append new constants at the end. Inserting one earlier shifts the later ordinals, and
         * the observer would then act on the wrong event.
         */
        INITIAL,
        SEND_OTP_RESPONSE_RECEIVED,
        VALIDATE_OTP_RESPONSE_RECEIVED,
        REGISTER_USER_RESPONSE_RECEIVED,
        GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
        GET_CUSTOMER_RESPONSE_RECEIVED,
        /**
         * The card result is held in the state's last part, which is typed LoginApiState.
         */
        CREATE_PELRORO_CARD_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN,
    }

    /**
     * Starts hidden. As a StateFlow it keeps only the latest loading state, so a slow collector
     * skips intermediate values.
     */
    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * Arguments follow ValidateOtpPageState's constructor order: event, send, validate, register,
     * token, customer, card.
     */
    internal val pageState = MutableStateFlow(ValidateOtpPageState(ValidateOtpViewModel.PageEvent.INITIAL, SendOtpApiState.Initial, ValidateOtpApiState.Initial, RegisterUserResultApiState.Initial, GenerateAccessTokenApiState.Initial, GetCustomerApiState.Initial, LoginApiState.Initial))

    val uiState: StateFlow<ValidateOtpPageState> get() = pageState

    fun sendOtp(phone: String): Job = viewModelScope.launch { sendOtpJob(phone) }

    /**
     * isFromResetPassword is passed unchanged to the validation work together with the phone and
     * code.
     */
    fun validateOtp(phone: String, smsCode: String, isFromResetPassword: Boolean): Job =
        viewModelScope.launch { validateOtpJob(phone, smsCode, isFromResetPassword) }

    fun registerUser(registerUserRequestDto: RegisterUserRequestDto): Job =
        viewModelScope.launch { registerUserJob(registerUserRequestDto) }

    fun generateAccessToken(accessTokenRequest: GenerateAccessTokenRequestDto): Job =
        viewModelScope.launch { generateAccessTokenJob(accessTokenRequest) }

    fun getCustomer(phone: String): Job = viewModelScope.launch { getCustomerJob(phone) }

    fun createPelroroCard(requestDto: CreatePelroroRequestBodyDto): Job =
        viewModelScope.launch { createPelroroCardJob(requestDto) }

    /**
     * Returns the Job, so a caller can wait with join for the event change before acting on it.
     */
    fun setPageNavigateToNextScreen(): Job = viewModelScope.launch { setPageNavigateToNextScreenJob() }
}
