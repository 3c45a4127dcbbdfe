/*
 * Runs three requests for the agreement screen through use cases: fetching the register
 * agreements, saving the customer and creating a card. onAction routes each PageAction to one
 * method, which launches in viewModelScope, so onAction returns before the request ends. Each
 * result is written into pageState with copy, setting a PageEvent and the matching api state,
 * which the fragment observes. Only the agreements request also caches its model and a flattened
 * agreement list on the view model.
 */
package com.rennetor.pelroro.features.register.presentation.agreement

import androidx.lifecycle.viewModelScope
import app.di.ClientPreferences
import com.rennetor.pelroro.features.kartuscard.data.dto.request.CreatePelroroRequestBodyDto
import com.rennetor.pelroro.features.kartuscard.domain.usecase.CreatePelroroCardUseCase
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState
import com.rennetor.pelroro.features.login.domain.uimodel.LoginUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import com.rennetor.pelroro.features.profile.domain.uimodel.RegisterAgreementUiModel
import com.rennetor.pelroro.features.profile.domain.usecase.GetRegisterAgreementsUseCase
import com.rennetor.pelroro.features.register.data.dto.request.SaveCustomerRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerUiModel
import com.rennetor.pelroro.features.register.domain.usecase.BuildSaveCustomerRequestUseCase
import com.rennetor.pelroro.features.register.domain.usecase.SaveCustomerUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.DomainResult

@HiltViewModel
class AgreementViewModel @Inject constructor(
    private val saveCustomerUseCase: SaveCustomerUseCase,
    private val getRegisterAgreementsUseCase: GetRegisterAgreementsUseCase,
    private val createPelroroCardUseCase: CreatePelroroCardUseCase,
    @JvmField val preferences: ClientPreferences,
    @JvmField val buildSaveCustomerRequestUseCase: BuildSaveCustomerRequestUseCase,
) : PageStateViewModel<AgreementViewModel.State, AgreementViewModel.PageEvent, AgreementViewModel.PageAction>(
    initialState = PageState(PageEvent.INITIAL, null, null, null)
) {
    enum class PageEvent : BasePageEvent {
        /** Before any request: the screen starts loading the agreements on it. */
        INITIAL,
        /**
         * Set on both success and error of the agreements request. Observers tell the two apart
         * through registerAgreementsApiState.
         */
        GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
        SAVE_CUSTOMER_RESPONSE_RECEIVED,
        CREATE_PELRORO_CARD_RECEIVED
    }

    /**
     * Each action maps one to one in onAction: SaveCustomerAction to saveCustomer,
     * GetRegisterAgreements to getRegisterAgreements, and CreatePelroroCardAction to
     * createPelroroCard.
     */
    sealed interface PageAction : BasePageAction {
        class SaveCustomerAction(val requestBody: SaveCustomerRequestDto) : PageAction
        class GetRegisterAgreements : PageAction
        class CreatePelroroCardAction(val requestBody: CreatePelroroRequestBodyDto) : PageAction

    }

    typealias State = PageState

    /**
     * Null until the first successful agreements response, and replaced on every later success. An
     * error leaves the previous value in place.
     */
    @JvmField var registerAgreements: GetRegisterAgreementsUiModel? = null

    /**
     * Holds five entries in a fixed order: clarification text, express consent, express consent
     * for Pelroro, the Pelroro agreement and membership. Any entry is null when the model or that
     * field is null, and the list itself is null until a success.
     */
    var agreementList: List<RegisterAgreementUiModel?>? = null

    /**
     * None of the three branches waits for its request, because each target method starts its own
     * coroutine.
     */
    override suspend fun onAction(action: PageAction) {
        when (action) {
            is PageAction.SaveCustomerAction -> saveCustomer(action.requestBody)
            is PageAction.GetRegisterAgreements -> getRegisterAgreements()
            is PageAction.CreatePelroroCardAction -> createPelroroCard(action.requestBody)
        }
    }

    fun saveCustomer(requestBody: SaveCustomerRequestDto) {
        viewModelScope.launch {
            // Passes the shared loadingState flow with true as the third argument, as
            // getRegisterAgreements does. createPelroroCard passes false.
            val result =
                saveCustomerUseCase.invoke(
                    requestBody,
                    loadingState,
                    true
                )

            when (result) {
                is DomainResult.Success ->
                    pageState.update {
                        // copy keeps the other fields, so an earlier registerAgreementsApiState or
                        // card state survives this update.
                        it.copy(
                            pageEvent = PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                            saveCustomerApiState = SaveCustomerApiState.Success(result.value as SaveCustomerUiModel?)
                        )
                    }

                is DomainResult.Error ->
                    pageState.update {
                        it.copy(
                            pageEvent = PageEvent.SAVE_CUSTOMER_RESPONSE_RECEIVED,
                            saveCustomerApiState = SaveCustomerApiState.Error(result.error)
                        )
                    }
            }
        }
    }

    fun createPelroroCard(requestBody: CreatePelroroRequestBodyDto) {
        viewModelScope.launch {
            // The only request of the three that passes false as the third argument.
            val result =
                createPelroroCardUseCase.invoke(
                    requestBody,
                    loadingState,
                    false
                )

            when (result) {
                is DomainResult.Success ->
                    pageState.update {
                        it.copy(
                            pageEvent = PageEvent.CREATE_PELRORO_CARD_RECEIVED,
                            createPelroroCardApiState = LoginApiState.Success(result.value as LoginUiModel?)
                        )
                    }

                is DomainResult.Error ->
                    pageState.update {
                        it.copy(
                            pageEvent = PageEvent.CREATE_PELRORO_CARD_RECEIVED,
                            createPelroroCardApiState = LoginApiState.Error(result.error)
                        )
                    }
            }
        }
    }

    fun getRegisterAgreements() {
        viewModelScope.launch {
            val result =
                getRegisterAgreementsUseCase.invoke(
                    params = null, loadingFlow = loadingState,
                    showLoading = true
                )

            when (result) {
                is DomainResult.Success -> {
                    // The cached model is assigned before the state update, so any observer
                    // reacting to the new event can already read registerAgreements and
                    // agreementList.
                    registerAgreements = result.value as GetRegisterAgreementsUiModel?
                    agreementList = listOf(registerAgreements?.clarificationTextAgreement,
                        registerAgreements?.expressConsentAgreement,
                        registerAgreements?.expressConsentPelroroAgreement,
                        registerAgreements?.pelroroAgreement,
                        registerAgreements?.membershipAgreement)
                    pageState.update {
                        it.copy(
                            pageEvent = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                            registerAgreementsApiState = GetRegisterAgreementsApiState.Success(
                                registerAgreements
                            )
                        )
                    }
                }

                is DomainResult.Error ->
                    pageState.update {
                        it.copy(
                            pageEvent = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                            registerAgreementsApiState = GetRegisterAgreementsApiState.Error(
                                result.error
                            )
                        )
                    }

                // A null result changes no state: no event is emitted, and the cached model and
                // list keep their previous values.
                null -> {}
            }
        }
    }
}
