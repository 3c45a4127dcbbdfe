/*
 * Loads the register agreements and keeps them on the view model as well as in the screen state.
 * On success it stores the whole result in registerAgreementsUiModel, then builds
 * registerAgreements from it, then raises the page event, so observers of the event find both
 * fields filled. A failure only updates the state and leaves both fields with their earlier
 * values. A null result changes nothing.
 */
package com.rennetor.pelroro.features.profile.presentation.updateaccount

import androidx.lifecycle.viewModelScope
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Fetches the register agreements from the backend.
 * On success, keeps the result and the list of its single agreements on the view model.
 */
fun UpdateAccountVerificationViewModel.getRegisterAgreements() {
    viewModelScope.launch {
        // The use case takes no request, so null is passed in its place.
        when (val result = getRegisterAgreementsUseCase(null, loadingState, true)) {
            is DomainSuccess -> {
                val uiModel = result.value as GetRegisterAgreementsUiModel?
                registerAgreementsUiModel = uiModel
                // The last four entries read registerAgreementsUiModel, so it must already hold
                // uiModel. The list always has five slots in this order, and a null uiModel or a
                // missing agreement gives null entries rather than a shorter list.
                registerAgreements = listOf(
                    uiModel?.clarificationTextAgreement,
                    registerAgreementsUiModel?.expressConsentAgreement,
                    registerAgreementsUiModel?.expressConsentPelroroAgreement,
                    registerAgreementsUiModel?.pelroroAgreement,
                    registerAgreementsUiModel?.membershipAgreement,
                )
                _state.update { currentPageState ->
                    currentPageState.copy(
                        pageEvent = UpdateAccountVerificationViewModel.PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                        getRegisterAgreementsApiState = GetRegisterAgreementsApiState.Success(uiModel)
                    )
                }
            }
            is DomainError -> {
                _state.update { currentPageState ->
                    currentPageState.copy(
                        pageEvent = UpdateAccountVerificationViewModel.PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                        getRegisterAgreementsApiState = GetRegisterAgreementsApiState.Error(result.error)
                    )
                }
            }
            null -> Unit
        }
    }
}
