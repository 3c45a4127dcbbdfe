/*
 * Holds the join flow's state in pageStateFlow, shown read-only as commands, plus a loading flow
 * and the fetched agreements. Each public method starts one coroutine in viewModelScope that runs
 * the matching run function. Results come back as a new PageEvent together with that call's API
 * state, so the handler tells the calls apart by event.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.kartuscard.data.dto.request.CreatePelroroRequestBodyDto
import com.rennetor.pelroro.features.kartuscard.domain.usecase.CreatePelroroCardUseCase
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState
import com.rennetor.pelroro.features.login.domain.usecase.ForgotPasswordUseCase
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPApiState
import com.rennetor.pelroro.features.profile.domain.usecase.GetRegisterAgreementsUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.ResendTwoFactorOTPUseCase
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import com.rennetor.pelroro.features.register.domain.usecase.BuildSaveCustomerRequestUseCase
import com.rennetor.pelroro.features.register.domain.usecase.SaveCustomerUseCase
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
 * A Mavi member joining the card programme: signs in (password, then the two-factor code), saves
 * the customer with the agreements and, for a card member, creates the card.
 */
class HaveMembershipMaviViewModel internal constructor(
    internal val generateAccessTokenUseCase: GenerateAccessTokenUseCase,
    val forgotPasswordUseCase: ForgotPasswordUseCase,
    val saveCustomerUseCase: SaveCustomerUseCase,
    val getRegisterAgreementsUseCase: GetRegisterAgreementsUseCase,
    @JvmField val preferences: ClientPreferences,
    val createPelroroCardUseCase: CreatePelroroCardUseCase,
    @JvmField val buildSaveCustomerRequestUseCase: BuildSaveCustomerRequestUseCase,
    val resendTwoFactorOTPUseCase: ResendTwoFactorOTPUseCase
) : ViewModel() {

    /** HaveMembershipStateHandler acts on these by ordinal, in this order. */
    enum class PageEvent {
        INITIAL,
        GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
        FORGOT_PASSWORD_RESPONSE_RECEIVED,
        SAVE_CUSTOMER_RESPONSE_RECEIVED,
        CREATE_PELRORO_CARD_RECEIVED,
        GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
        /**
         * New entries go after this one, because inserting one earlier would shift the ordinals
         * the handler reads.
         */
        RESEND_TWO_FACTOR_OTP_RESPONSE_RECEIVED
    }

    /**
     * Holds the loading indicator's state, which starts hidden.
     */
    val coroutineScope: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * The order of the fields is the page event, then the API states for access token, forgot
     * password, save customer, agreements, card creation and OTP resend. The forgot password and
     * card creation states share the type LoginApiState, so only their position tells them apart,
     * and updates should use the named copy.
     */
    val pageStateFlow = MutableStateFlow(
        HaveMembershipMaviPageState(
            PageEvent.INITIAL,
            GenerateAccessTokenApiState.Initial,
            LoginApiState.Initial,
            SaveCustomerApiState.Initial,
            GetRegisterAgreementsApiState.Initial,
            LoginApiState.Initial,
            ResendTwoFactorOTPApiState.Initial
        )
    )

    /**
     * Collectors get this read-only view, so only this class can write the state.
     */
    val commands: StateFlow<HaveMembershipMaviPageState> = pageStateFlow.asStateFlow()

    @JvmField
    var registerAgreements: GetRegisterAgreementsUiModel? = null

    /** The agreements the customer approves when saved. */
    @JvmField
    var registerAgreementList: List<RegisterAgreementUiModel> = emptyList()

    /**
     * None of these launchers checks for a call already in flight, so repeated taps start
     * overlapping coroutines. All of them end when the view model is cleared.
     */
    fun generateAccessToken(requestBody: GenerateAccessTokenRequestDto) {
        viewModelScope.launch { runGenerateAccessToken(requestBody) }
    }

    fun getRegisterAgreements() {
        viewModelScope.launch { runGetRegisterAgreements() }
    }

    fun saveCustomer(requestDto: SaveCustomerRequestDto) {
        viewModelScope.launch { runSaveCustomer(requestDto) }
    }

    /**
     * The card creation step follows the customer save in the flow, but nothing here enforces that
     * order.
     */
    fun createPelroroCard(requestBody: CreatePelroroRequestBodyDto) {
        viewModelScope.launch { runCreatePelroroCard(requestBody) }
    }

    fun resendTwoFactorOTP(otpTarget: String) {
        viewModelScope.launch { runResendTwoFactorOTP(otpTarget) }
    }
}
