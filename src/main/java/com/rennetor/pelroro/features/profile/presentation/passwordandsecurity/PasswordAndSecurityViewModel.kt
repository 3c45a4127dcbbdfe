/*
 * Holds the password and security page's state. Each request runs in its own coroutine on
 * viewModelScope and returns its Job. pageStateFlow is the writable page state and pageState its
 * read-only wrapper, while formState holds the three password fields. The two-factor flags are
 * plain fields, not flows, so a change to them reaches the page only when the page reads them.
 */
package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import app.password.PasswordField
import app.password.PasswordFormState
import app.password.PasswordValidation
import com.rennetor.pelroro.features.profile.domain.usecase.GetUserInformationUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.UpdatePasswordUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.UpdateTwoFactorVerificationUseCase
import flow.LoadingFlow
import functions.UnaryFunction
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.profile.domain.uimodel.ResendTwoFactorOTPApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdatePasswordApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateTwoFactorVerificationApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserApiState

/**
 * Password change (current, new and repeated password, each with its validator in [formState])
 * and the two-factor sign-in setting: [savedTwoFactorEnabled] is what the account has,
 * [isTwoFactorEnabled] what the check box shows until it is saved.
 */
class PasswordAndSecurityViewModel(
    val clientPreferences: ClientPreferences,
    val updatePasswordUseCase: UpdatePasswordUseCase,
    val getUserInformationUseCase: GetUserInformationUseCase,
    val updateTwoFactorVerificationUseCase: UpdateTwoFactorVerificationUseCase,
) : ViewModel() {

    /** Ordinals are read by PasswordAndSecurityPageStateHandler; INITIAL loads the account. */
    enum class PageEvent {
        INITIAL,
        USER_INFORMATION_RESPONSE_RECEIVED,
        UPDATE_TWO_FACTOR_VERIFICATION_RESPONSE_RECEIVED,
        UPDATE_PASSWORD_RESPONSE_RECEIVED,
        /**
         * Add new events after this one, so that the ordinals the handler already reads keep their
         * meaning.
         */
        NAVIGATED_TO_NEXT_SCREEN,
    }

    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * The second slot is typed RegisterUserApiState and the last ResendTwoFactorOTPApiState, and
     * both start Initial. PageStateCopy.kt's copy takes them by the same names.
     */
    val pageStateFlow = MutableStateFlow(PageState(PasswordAndSecurityViewModel.PageEvent.INITIAL, RegisterUserApiState.Initial, UpdateTwoFactorVerificationApiState.Initial, UpdatePasswordApiState.Initial, ResendTwoFactorOTPApiState.Initial))

    val pageState: StateFlow<PageState> = pageStateFlow.asStateFlow()

    /**
     * Each validator receives an untyped argument and casts it with as String, so a null or
     * non-String value throws instead of failing validation.
     */
    @JvmField
    val formState = MutableStateFlow(
        PasswordFormState(
            PasswordField(UnaryFunction { validateCurrentPassword(it as String) }),
            PasswordField(UnaryFunction { validateNewPassword(it as String) }),
            PasswordField(UnaryFunction { PasswordValidation.validatePasswordMatch(it as String, "") }),
        )
    )

    /**
     * Null means the account's setting is not known yet, which is different from false.
     * isTwoFactorEnabled starts false whatever this holds.
     */
    var savedTwoFactorEnabled: Boolean? = null

    var isTwoFactorEnabled: Boolean = false

    fun getUserInformation(): Job = viewModelScope.launch { loadUserInformation() }

    fun updatePassword(): Job = viewModelScope.launch { changePassword() }

    fun updateTwoFactorVerification(enabled: Boolean): Job =
        viewModelScope.launch { changeTwoFactorVerification(enabled) }

    /**
     * Returns the Job like the other methods; join it when the next step must see the cleared
     * event.
     */
    fun resetPageState(): Job = viewModelScope.launch { clearPageEvent() }
}
