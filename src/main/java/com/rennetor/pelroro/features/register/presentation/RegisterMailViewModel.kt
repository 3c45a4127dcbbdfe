/*
 * Keeps the register page's whole state in one MutableStateFlow, pageState, which the screen reads
 * as uiState; it starts at INITIAL with every API state Initial. Each request method launches its
 * work in viewModelScope and returns the Job, so the work is cancelled when the view model is
 * cleared. The three agreement approvals are shared objects that the screen fills and sends with
 * the account. registerAgreements holds the loaded agreements between calls.
 */
package com.rennetor.pelroro.features.register.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.login.domain.usecase.IsUserExistsUseCase
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import com.rennetor.pelroro.features.profile.domain.usecase.GetRegisterAgreementsUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.SendOtpUseCase
import com.rennetor.pelroro.features.register.data.dto.request.MembershipAgreementRequestDto
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.domain.usecase.GenerateAccessTokenUseCase
import flow.LoadingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState

/**
 * The register page: whether the e-mail (then the phone) is already a member, the agreements to
 * approve, a client token when there is none, and the SMS code sent to the phone.
 */
class RegisterMailViewModel internal constructor(
    val isUserExistsUseCase: IsUserExistsUseCase,
    val getRegisterAgreementsUseCase: GetRegisterAgreementsUseCase,
    val sendOtpUseCase: SendOtpUseCase,
    internal val generateAccessTokenUseCase: GenerateAccessTokenUseCase,
) : ViewModel() {

    /** Ordinals are read by RegisterPageStateHandler; INITIAL loads the agreements. */
    enum class PageEvent {
        /**
         * Add new constants only at the end. A constant inserted earlier shifts the ordinals of
         * those after it, and the handler reading them would then act on the wrong event.
         */
        INITIAL,
        /**
         * The e-mail check and the phone check both land in the one isUserExistsState. This event
         * and the next one tell which check the state belongs to.
         */
        IS_USER_EXISTS_RESPONSE_RECEIVED,
        IS_USER_EXISTS_PHONE_NUMBER_RESPONSE_RECEIVED,
        GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
        SEND_OTP_RESPONSE_RECEIVED,
        GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
        NAVIGATED_TO_NEXT_SCREEN,
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * Internal, so code outside this module reads it through uiState, which has the read-only
     * type. Its arguments follow RegisterPageState's constructor order: event, user check,
     * agreements, OTP, token.
     */
    internal val pageState = MutableStateFlow(RegisterPageState(RegisterMailViewModel.PageEvent.INITIAL, IsUserExistsApiState.Initial, GetRegisterAgreementsApiState.Initial, SendOtpApiState.Initial, GenerateAccessTokenApiState.Initial))

    /**
     * The getter returns the same flow object every time, so every collector sees each assignment
     * to pageState.value.
     */
    val uiState: StateFlow<RegisterPageState> get() = pageState

    /**
     * Null until something assigns it, so readers must handle null.
     */
    @JvmField var registerAgreements: GetRegisterAgreementsUiModel? = null

    /** Approvals sent with the new account, their versions taken from the loaded agreements. */
    @JvmField val membershipAgreementRequest = MembershipAgreementRequestDto()
    @JvmField val expressConsentAgreementRequest = MembershipAgreementRequestDto()
    @JvmField val clarificationTextAgreementRequest = MembershipAgreementRequestDto()

    /** The same three approvals under the names RegisterPageStateHandler reads. */
    @JvmField val membershipAgreement1 = membershipAgreementRequest
    /**
     * These are the same instances, not copies, so a change made through either name shows through
     * the other.
     */
    @JvmField val membershipAgreement2 = expressConsentAgreementRequest
    @JvmField val membershipAgreement3 = clarificationTextAgreementRequest

    var isFirstPageVisible = true

    fun getRegisterAgreements(): Job = viewModelScope.launch { loadRegisterAgreements() }

    fun getCustomer(mail: String): Job = viewModelScope.launch { checkUserExists(mail) }

    fun isUserPhoneNumberExists(phoneNumber: String, countryCode: String): Job =
        viewModelScope.launch { checkUserPhoneNumberExists(phoneNumber, countryCode) }

    fun sendOtp(phoneNumber: String, accessToken: String?): Job =
        viewModelScope.launch { requestOtp(phoneNumber, accessToken) }

    fun generateAccessToken(requestDto: GenerateAccessTokenRequestDto): Job =
        viewModelScope.launch { requestAccessToken(requestDto) }

    /**
     * Delegates to setPageNavigateToNextScreen and returns its result. Nothing here resets
     * pageState to INITIAL, whose handling would load the agreements again.
     */
    fun clearPageEvent() = setPageNavigateToNextScreen()
}
