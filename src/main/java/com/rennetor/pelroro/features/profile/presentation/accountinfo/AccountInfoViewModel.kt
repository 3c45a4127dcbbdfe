/*
 * Holds the account info page's state and starts its four requests. Each public method launches a
 * coroutine on viewModelScope that runs the load function of the matching name and returns its
 * Job, and that work is cancelled when the ViewModel is cleared. pageState pairs the current event
 * with one API state per request, and loadingFlow carries the spinner's visibility. Both are
 * StateFlows, so a new collector first gets the latest value. registerAgreements is a plain field
 * outside the flows, so a change to it is not pushed to collectors.
 */
package com.rennetor.pelroro.features.profile.presentation.accountinfo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetEmailVerificationUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetRegisterAgreementsUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.PostEmailVerificationUseCase
import flow.LoadingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState

/**
 * The account info page: the register agreements, the signed-in customer's record and whether the
 * e-mail address still needs verifying (and sending the verification mail).
 */
class AccountInfoViewModel(
    val getRegisterAgreementsUseCase: GetRegisterAgreementsUseCase,
    val getCustomerUseCase: GetCustomerUseCase,
    @JvmField val clientPreferences: ClientPreferences,
    val getEmailVerificationUseCase: GetEmailVerificationUseCase,
    val postEmailVerificationUseCase: PostEmailVerificationUseCase,
) : ViewModel() {

    /** Ordinals are read by AccountInfoStateObserver; INITIAL loads the agreements. */
    enum class PageEvent {
        /**
         * The order of these constants is part of the contract: adding or moving one shifts the
         * ordinals the observer reads, and so changes what it reacts to.
         */
        INITIAL,
        GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
        GET_CUSTOMER_RESPONSE_RECEIVED,
        NAVIGATE_TO_NEXT_SCREEN,
        GET_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
        POST_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
    }

    /**
     * Starts hidden, so the page opens with no spinner until a request changes the value.
     */
    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * The fourth and fifth slots are the GET and POST e-mail verification states. Both start as
     * the same EmailVerificationApiState.Initial object, so they are equal until one of them is
     * replaced.
     */
    @JvmField val pageState = MutableStateFlow(PageState(AccountInfoViewModel.PageEvent.INITIAL, GetRegisterAgreementsApiState.Initial, GetCustomerApiState.Initial, EmailVerificationApiState.Initial, EmailVerificationApiState.Initial))

    val state: StateFlow<PageState> get() = pageState

    @JvmField var registerAgreements: GetRegisterAgreementsUiModel? = null

    fun getRegisterAgreements(): Job = viewModelScope.launch { loadRegisterAgreements() }

    fun getCustomer(): Job = viewModelScope.launch { loadCustomer() }

    /**
     * email may be null and is passed to loadEmailVerification unchanged.
     */
    fun getEmailVerification(email: String?): Job = viewModelScope.launch { loadEmailVerification(email) }

    fun postEmailVerification(email: String?): Job = viewModelScope.launch { loadPostEmailVerification(email) }
}
