/*
 * Holds the profile hub's state in _currentState, a MutableStateFlow of PageState that pairs a
 * page event with five API states: gift cards, loyalty details, e-mail verification status,
 * sending the verification mail, and logout. Screens read it through state. Each loader launches a
 * coroutine in viewModelScope and returns the Job. onOptionClicked and onCardOpened change only
 * the event and leave the API states as they were.
 */
package com.rennetor.pelroro.features.profile.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import functions.NullaryFunction
import com.rennetor.pelroro.features.giftcard.domain.usecase.GetMyGiftCardsUseCase
import com.rennetor.pelroro.features.kartuscard.domain.usecase.GetCustomerLoyaltyDetailsUseCase
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel
import com.rennetor.pelroro.features.profile.domain.usecase.GetEmailVerificationUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.LogoutUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.PostEmailVerificationUseCase
import flow.LoadingFlow
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.LogoutApiState

/**
 * The profile hub: the gift cards and loyalty points of the signed-in customer, whether the
 * e-mail address still needs verifying (and sending the verification mail), and log-out.
 */
class ProfileViewModel(
    val getMyGiftCardsUseCase: GetMyGiftCardsUseCase,
    @JvmField val clientPreferences: ClientPreferences,
    val getCustomerLoyaltyDetailsUseCase: GetCustomerLoyaltyDetailsUseCase,
    val getEmailVerificationUseCase: GetEmailVerificationUseCase,
    val postEmailVerificationUseCase: PostEmailVerificationUseCase,
    val logoutUseCase: LogoutUseCase,
) : ViewModel() {

    /** Ordinals are read by ProfileStateObserver; INITIAL loads the hub's data. */
    enum class PageEvent {
        /**
         * The starting event, set while all five API states are Initial.
         */
        INITIAL,
        MY_GIFT_CARDS_RESPONSE_RECEIVED,
        GET_CUSTOMER_LOYALTY_DETAILS_RESPONSE_RECEIVED,
        GET_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
        POST_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
        LOGOUT_RESPONSE_RECEIVED,
        /**
         * Set by onOptionClicked and onCardOpened.
         */
        NAVIGATED_TO_NEXT_SCREEN,
    }

    /**
     * Another name for clientPreferences; both return the same instance.
     */
    val preferences: ClientPreferences get() = clientPreferences

    /**
     * Starts with the loader hidden.
     */
    val loadingFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    /**
     * Internal, so code in this module can write it. The two e-mail verification fields share one
     * type but are kept apart.
     */
    internal val _currentState = MutableStateFlow(PageState(ProfileViewModel.PageEvent.INITIAL, MyGiftCardsApiState.Initial, GetCustomerLoyaltyDetailsApiState.Initial, EmailVerificationApiState.Initial, EmailVerificationApiState.Initial, LogoutApiState.Initial))

    val state: StateFlow<PageState> = _currentState.asStateFlow()

    fun getMyGiftCards(): Job = viewModelScope.launch { fetchMyGiftCards() }

    fun getCustomerLoyaltyDetails(model: GetCustomerUiModel): Job =
        viewModelScope.launch { fetchCustomerLoyaltyDetails(model) }

    /**
     * The address is read from clientPreferences inside the coroutine, not passed by the caller.
     */
    fun getEmailVerification(): Job = viewModelScope.launch { fetchEmailVerification(clientPreferences.userEmail) }

    fun postEmailVerification(email: String): Job = viewModelScope.launch { submitEmailVerification(email) }

    /**
     * The caller's NullaryFunction is handed on unchanged.
     */
    fun logout(actionProvider: NullaryFunction): Job = viewModelScope.launch { fetchLogout(actionProvider) }

    /** A row opened another screen; the answers handled so far are not handled again on return. */
    fun onOptionClicked() {
        // update reads and sets the state atomically and retries if another write lands in
        // between. Only the event changes, so for example a loaded gift-card state survives the
        // copy.
        _currentState.update { it.copy(event = PageEvent.NAVIGATED_TO_NEXT_SCREEN) }
    }

    /**
     * Has the same effect as onOptionClicked.
     */
    fun onCardOpened() = onOptionClicked()
}
