/*
 * Holds the settings page's state and runs its requests through small block objects. Each public
 * method launches a coroutine on viewModelScope that builds a new block around this ViewModel,
 * invokes it and returns the Job. pageState is the writable page state, uiState its read-only view
 * and loadingState the spinner. createSendOtpRequest makes a fresh request id and a whole-seconds
 * timestamp on every call; for example, 1700000000999 ms gives "1700000000". Its mobilePhone is
 * null when no customer is stored or the stored one has no phone.
 */
package com.rennetor.pelroro.features.profile.presentation.other

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDto
import com.rennetor.pelroro.features.profile.data.dto.request.SendOtpRequestDtoBody
import com.rennetor.pelroro.features.profile.domain.usecase.DeleteAccountUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.DeletePelroroAccountUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetProfileSettingsUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.SendOtpUseCase
import flow.LoadingFlow
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteAccountApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.ProfileSettingsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState

/**
 * The settings page: its CMS links, and deleting the account (or, for a card-only login, the card
 * membership) with a code sent by SMS to the customer's phone.
 */
class ProfileSettingsViewModel(
    val getProfileSettingsUseCase: GetProfileSettingsUseCase,
    val deleteAccountUseCase: DeleteAccountUseCase,
    @JvmField val clientPreferences: ClientPreferences,
    val sendOtpUseCase: SendOtpUseCase,
    val deletePelroroAccountUseCase: DeletePelroroAccountUseCase,
) : ViewModel() {

    /** Ordinals are read by ProfileSettingsStateObserver; INITIAL loads the page. */
    enum class PageEvent {
        /**
         * The observer reads ordinals, so keep this order: moving a constant changes what the
         * observer reacts to.
         */
        INITIAL,
        GET_PROFILE_SETTINGS_RESPONSE_RECEIVED,
        DELETE_ACCOUNT_RESPONSE_RECEIVED,
        /**
         * SEND and RESEND are distinct events, so the two answers can be told apart even when the
         * single SendOtpApiState they write holds equal values.
         */
        SEND_OTP_RESPONSE_RECEIVED,
        RESEND_OTP_RESPONSE_RECEIVED,
    }

    val loadingState: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    val pageState = MutableStateFlow(PageState(ProfileSettingsViewModel.PageEvent.INITIAL, ProfileSettingsApiState.Initial, DeleteAccountApiState.Initial, SendOtpApiState.Initial))

    val uiState: StateFlow<PageState> get() = pageState

    /** The code goes to the stored customer's phone (channel 3, store 0950, as the other sends). */
    fun createSendOtpRequest(): SendOtpRequestDto =
        SendOtpRequestDto(
            SendOtpRequestDtoBody(
                mobilePhone = clientPreferences.getCustomer()?.customer?.mobilePhone,
                channel = 3,
                requestId = UUID.randomUUID().toString(),
                storeCode = "0950",
                otpType = 2,
                timeStamp = (System.currentTimeMillis() / 1000).toString(),
            )
        )

    fun getProfileSettings(): Job = viewModelScope.launch { GetProfileSettingsBlock(this@ProfileSettingsViewModel).invoke() }

    fun sendOtp(): Job = viewModelScope.launch { SendOtpBlock(this@ProfileSettingsViewModel).invoke() }

    fun reSendOtp(): Job = viewModelScope.launch { ReSendOtpBlock(this@ProfileSettingsViewModel).invoke() }

    /**
     * Unlike the other three blocks, this one is also given the request. Its invoke receives the
     * launched coroutine's own CoroutineScope (this inside launch), which ties any child work it
     * starts to this launch.
     */
    fun deleteAccount(deleteRequest: DeleteUserRequestDto): Job =
        viewModelScope.launch { DeleteAccountBlock(this@ProfileSettingsViewModel, deleteRequest).invoke(this) }
}
