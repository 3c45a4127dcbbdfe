package com.rennetor.pelroro.features.login.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.cart.domain.usecase.GetCartUseCase
import com.rennetor.pelroro.features.login.domain.usecase.IsUserExistsUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetUserInformationUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.ResendTwoFactorOTPUseCase
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.domain.usecase.GenerateAccessTokenUseCase
import flow.LoadingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState

/**
 * Sign-in: checks that the account exists, asks the token endpoint for a token (with the
 * two-factor code when the backend wants one), then loads the user's record and the loyalty
 * customer. Each answer lands in [pageState] with the event that says which one it was
 * (LoginStateHandler reacts to it).
 */
class LoginViewModel internal constructor(
    val isUserExistsUseCase: IsUserExistsUseCase,
    internal val generateAccessTokenUseCase: GenerateAccessTokenUseCase,
    val getUserInformationUseCase: GetUserInformationUseCase,
    val resendTwoFactorOTPUseCase: ResendTwoFactorOTPUseCase,
    val getCustomerUseCase: GetCustomerUseCase,
    val getCartUseCase: GetCartUseCase,
    val sessionStore: ClientPreferences,
) : ViewModel() {

    /** Ordinals are read by LoginStateHandler. */
    enum class PageEvent {
        INITIAL,
        GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
        GET_CUSTOMER_RESPONSE_RECEIVED,
        USER_INFORMATION_RESPONSE_RECEIVED,
        IS_USER_EXISTS_RESPONSE_RECEIVED,
        RESEND_TWO_FACTOR_OTP_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN,
    }

    /** The loading indicator of every call made here. */
    val apiStateFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageStateFlow = MutableStateFlow(PageState(LoginViewModel.PageEvent.INITIAL, GenerateAccessTokenApiState.Initial, GetCustomerApiState.Initial, RegisterUserApiState.Initial, IsUserExistsApiState.Initial, ResendTwoFactorOTPApiState.Initial))

    val pageState: StateFlow<PageState> = pageStateFlow.asStateFlow()

    fun isUserExists(email: String, phoneNumber: String): Job =
        viewModelScope.launch { checkUserExists(email, phoneNumber) }

    fun generateAccessToken(requestDto: GenerateAccessTokenRequestDto): Job =
        viewModelScope.launch { generateAccessTokenRequest(requestDto) }

    fun getUserInformation(email: String): Job =
        viewModelScope.launch { fetchUserInformation(email) }

    fun getCustomer(phoneNumber: String?, accessToken: String?): Job =
        viewModelScope.launch { fetchCustomer(phoneNumber, accessToken) }

    fun resendTwoFactorOTP(username: String): Job =
        viewModelScope.launch { resendTwoFactorOtp(username) }

    fun getCart(): Job = viewModelScope.launch { refreshCartQuantity() }

    fun setNavigateToNextScreen(): Job = viewModelScope.launch { navigateToNextScreen() }

    /** The forgot-password screen was opened from here; nothing of this sign-in is kept. */
    fun onForgotPasswordHandled() = resetState()

    /** Back to the state before any call, so a handled answer is not handled again. */
    fun resetState() {
        pageStateFlow.value = PageState(LoginViewModel.PageEvent.INITIAL, GenerateAccessTokenApiState.Initial, GetCustomerApiState.Initial, RegisterUserApiState.Initial, IsUserExistsApiState.Initial, ResendTwoFactorOTPApiState.Initial)
    }
}
