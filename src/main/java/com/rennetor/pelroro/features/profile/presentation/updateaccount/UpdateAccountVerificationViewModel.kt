/*
 * Runs the update-account verification flow as a set of requests. Each request is started by a
 * member that launches a coroutine on viewModelScope and calls the top-level function of the same
 * name. That function is imported under a request prefix, so the call inside the member reaches it
 * and not the member itself. Unlike the other page models, these members return Unit, so callers
 * cannot cancel or wait for the launched work. _state is the writable page state, state its
 * read-only view and loadingState the spinner. registerAgreementsUiModel, registerAgreements and
 * otpSendCount are plain fields that the flows do not report.
 */
package com.rennetor.pelroro.features.profile.presentation.updateaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetRegisterAgreementsUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.SendOtpUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.ValidateOtpUseCase
import com.rennetor.pelroro.features.register.domain.usecase.BuildSaveCustomerRequestUseCase
import com.rennetor.pelroro.features.register.domain.usecase.SaveCustomerUseCase
import com.rennetor.pelroro.features.register.domain.usecase.UpdateCustomerUseCase
import com.rennetor.pelroro.features.splash.domain.usecase.GenerateAccessTokenUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ValidateOtpApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserResultApiState
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.profile.presentation.updateaccount.generateAccessToken as requestGenerateAccessToken
import com.rennetor.pelroro.features.profile.presentation.updateaccount.getCustomer as requestGetCustomer
import com.rennetor.pelroro.features.profile.presentation.updateaccount.getRegisterAgreements as requestRegisterAgreements
import com.rennetor.pelroro.features.profile.presentation.updateaccount.saveCustomer as requestSaveCustomer
import com.rennetor.pelroro.features.profile.presentation.updateaccount.sendOtp as requestSendOtp
import com.rennetor.pelroro.features.profile.presentation.updateaccount.validateOtp as requestValidateOtp

/**
 * Confirms an account info change with a code sent by SMS to the customer's phone, then saves the
 * customer record, signs in again where the sign-in name changed and reloads the customer.
 */
class UpdateAccountVerificationViewModel internal constructor(
    val getRegisterAgreementsUseCase: GetRegisterAgreementsUseCase,
    val sendOtpUseCase: SendOtpUseCase,
    val validateOtpUseCase: ValidateOtpUseCase,
    val saveCustomerUseCase: SaveCustomerUseCase,
    @JvmField val clientPreferences: ClientPreferences,
    val getCustomerUseCase: GetCustomerUseCase,
    internal val generateAccessTokenUseCase: GenerateAccessTokenUseCase,
    val updateCustomerUseCase: UpdateCustomerUseCase,
    @JvmField val buildSaveCustomerRequestUseCase: BuildSaveCustomerRequestUseCase,
) : ViewModel() {

    /** Ordinals are read by UpdateAccountStateHandler; INITIAL loads the agreements. */
    enum class PageEvent {
        INITIAL,
        GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
        SEND_OTP_RESPONSE_RECEIVED,
        VALIDATE_OTP_RESPONSE_RECEIVED,
        SAVE_CUSTOMER_RESPONSE_RECEIVED,
        GET_CUSTOMER_RESPONSE_RECEIVED,
        GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
        /**
         * This is the last ordinal. A new event added after it leaves the existing ordinals
         * unchanged, but one inserted earlier shifts them.
         */
        UPDATE_CUSTOMER_RESPONSE_RECEIVED,
    }

    /**
     * Starts hidden. Because it is a StateFlow, a new collector gets only the latest visibility.
     */
    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * Marked internal, so code in this module can write it while other modules see only state. All
     * seven API states start Initial.
     */
    internal val _state = MutableStateFlow(PageState(UpdateAccountVerificationViewModel.PageEvent.INITIAL, SendOtpApiState.Initial, ValidateOtpApiState.Initial, GetRegisterAgreementsApiState.Initial, SaveCustomerApiState.Initial, GetCustomerApiState.Initial, GenerateAccessTokenApiState.Initial, RegisterUserResultApiState.Initial))

    /**
     * The getter returns _state itself, typed as StateFlow, and is evaluated on each access.
     */
    val state: StateFlow<PageState> get() = _state

    /**
     * Null until assigned. It is separate from registerAgreements, which starts as an empty list
     * and whose elements may themselves be null.
     */
    var registerAgreementsUiModel: GetRegisterAgreementsUiModel? = null

    /** The five agreements, each approved again with the save. */
    @JvmField var registerAgreements: List<RegisterAgreementUiModel?> = emptyList()

    /** Codes sent so far; from the second on the screen says the code was sent again. */
    @JvmField var otpSendCount = 0

    /** clientPreferences under the name UpdateAccountStateHandler reads. */
    @JvmField val preferences: ClientPreferences = clientPreferences

    // The coroutines UpdateAccountStateHandler and DebouncedClickListener launch by name (UpdateAccountVerificationViewModel$getRegisterAgreements$1
    // and the rest); each starts the request of the same name.
    fun getRegisterAgreements() { viewModelScope.launch { requestRegisterAgreements() } }

    /**
     * phoneNumber is handed on as given. This member does not touch otpSendCount.
     */
    fun sendOtp(phoneNumber: String) { viewModelScope.launch { requestSendOtp(phoneNumber) } }

    /**
     * Takes a phone number and the typed code; neither is checked here before the request starts.
     */
    fun validateOtp(phoneNumber: String, otpCode: String) { viewModelScope.launch { requestValidateOtp(phoneNumber, otpCode) } }

    /**
     * The member takes a ready DTO and sends it as given, so the caller builds it, for example
     * with buildSaveCustomerRequestUseCase.
     */
    fun saveCustomer(dto: SaveCustomerRequestDto) { viewModelScope.launch { requestSaveCustomer(dto) } }

    fun generateAccessToken(dto: GenerateAccessTokenRequestDto) { viewModelScope.launch { requestGenerateAccessToken(dto) } }

    /**
     * identifier may be null and is passed on unchanged.
     */
    fun getCustomer(identifier: String?) { viewModelScope.launch { requestGetCustomer(identifier) } }
}
