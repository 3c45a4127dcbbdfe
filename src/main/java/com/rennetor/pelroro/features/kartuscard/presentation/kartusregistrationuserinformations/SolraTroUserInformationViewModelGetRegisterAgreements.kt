/*
 * Loads the registration agreements, keeps them on the view model, and reports the outcome through
 * pageState with a GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED event. On success, registerAgreements
 * and the derived agreements list are filled in before that event is emitted.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations

import com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations.SolraTroUserInformationViewModel.PageEvent
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

suspend fun SolraTroUserInformationViewModel.getRegisterAgreements() {
    when (val result = getRegisterAgreementsUseCase(null, requestContext, true)) {
        is DomainSuccess -> {
            // The list always has six entries in this fixed order, and any entry may be null. If
            // registerAgreements is null, all six entries are null, so code that reads the list by
            // position must handle nulls.
            registerAgreements = result.data as GetRegisterAgreementsUiModel?
            agreements = listOf(
                registerAgreements?.clarificationTextAgreement,
                registerAgreements?.cmsBannerComponent,
                registerAgreements?.expressConsentAgreement,
                registerAgreements?.expressConsentPelroroAgreement,
                registerAgreements?.pelroroAgreement,
                registerAgreements?.membershipAgreement,
            )

            // This update runs after both fields are assigned, so an observer that reacts to the
            // event reads the new agreements rather than old ones.
            pageState.update { state ->
                state.copy(
                    pageEvent = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                    registerAgreementsApiState = GetRegisterAgreementsApiState.Success(registerAgreements)
                )
            }
        }

        is DomainError -> pageState.update { state ->
            state.copy(
                pageEvent = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                registerAgreementsApiState = GetRegisterAgreementsApiState.Error(result.error)
            )
        }

        // A null result, like an error, leaves registerAgreements and agreements as they were, and
        // a null result also emits no event.
        null -> Unit
    }
}
