package com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase
import com.rennetor.pelroro.features.profile.domain.usecase.GetRegisterAgreementsUseCase
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import com.rennetor.pelroro.features.register.domain.usecase.BuildSaveCustomerRequestUseCase
import com.rennetor.pelroro.features.register.domain.usecase.SaveCustomerUseCase
import flow.LoadingFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import loading.LoadingState
import mobi.ixlato.androidcore.data.Visibility

/**
 * Applying for the young card: the agreements to approve, the customer saved with them, and the
 * customer read again to see whether the ID document check may follow.
 */
class PelroroGencVerifyViewModel(
    val getCustomerUseCase: GetCustomerUseCase,
    val getRegisterAgreementsUseCase: GetRegisterAgreementsUseCase,
    @JvmField val buildSaveCustomerRequestUseCase: BuildSaveCustomerRequestUseCase,
    val saveCustomerUseCase: SaveCustomerUseCase,
    @JvmField val preferences: ClientPreferences
) : ViewModel() {

    /** PageStateObserver acts on these by ordinal, in this order. */
    enum class PageEvent {
        INITIAL,
        NAVIGATED_TO_NEXT_SCREEN,
        GET_CUSTOMER_RESPONSE_RECEIVED,
        SAVE_CUSTOMER_RESPONSE_RECEIVED,
        GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED
    }

    val clientPreferences get() = preferences

    val sessionFlow: LoadingFlow = MutableStateFlow(LoadingState(Visibility.HIDE))

    internal val _pageState = MutableStateFlow(initialState(PageEvent.INITIAL))

    val uiState: StateFlow<PageState> = _pageState.asStateFlow()

    @JvmField
    var registerAgreements: GetRegisterAgreementsUiModel? = null

    /** The agreements the customer approves with the application. */
    var registerAgreementList: List<RegisterAgreementUiModel?> = emptyList()

    fun getRegisterAgreements() {
        viewModelScope.launch { runGetRegisterAgreements() }
    }

    fun getCustomer() {
        viewModelScope.launch { runGetCustomer() }
    }

    fun saveCustomer(requestDto: SaveCustomerRequestDto) {
        viewModelScope.launch { runSaveCustomer(requestDto) }
    }

    /** Leaving for the ID document camera: coming back does not leave again. */
    fun onNavigateToCamera() = navigateToNextScreen()

    /** Leaving the screen: the shared state starts over without reloading. */
    fun clearState() {
        _pageState.value = initialState(PageEvent.NAVIGATED_TO_NEXT_SCREEN)
    }

    private fun initialState(event: PageEvent) = PageState(
        event,
        GetCustomerApiState.Initial,
        GetRegisterAgreementsApiState.Initial,
        SaveCustomerApiState.Initial
    )
}
