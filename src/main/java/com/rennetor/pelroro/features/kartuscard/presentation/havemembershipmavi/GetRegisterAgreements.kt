/*
 * Loads the register agreements with no request params, caches the model in registerAgreements and
 * a flattened registerAgreementList, then publishes GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED with
 * the api state. A failure publishes only the error and leaves both cached fields as they were,
 * and a null result publishes nothing.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi

import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import com.rennetor.pelroro.features.kartuscard.presentation.havemembershipmavi.HaveMembershipMaviViewModel.PageEvent
import kotlinx.coroutines.flow.update

internal suspend fun HaveMembershipMaviViewModel.runGetRegisterAgreements() {
    when (val result = getRegisterAgreementsUseCase(
        null, coroutineScope,
        true
    )) {
        is DomainSuccess -> {
            val registerAgreementsUiModel = result.data as GetRegisterAgreementsUiModel?
            registerAgreements = registerAgreementsUiModel
            // listOfNotNull keeps this fixed order and drops missing entries. For example, if only
            // the clarification text and membership agreements are present, the list has two
            // items, in that order.
            registerAgreementList = listOfNotNull(
                registerAgreementsUiModel?.clarificationTextAgreement,
                registerAgreements?.expressConsentAgreement,
                registerAgreements?.expressConsentPelroroAgreement,
                registerAgreements?.pelroroAgreement,
                registerAgreements?.membershipAgreement
            )
            // The cached fields are assigned before this update, so an observer that reacts to the
            // event can already read them.
            pageStateFlow.update { pageState ->
                pageState.copy(
                    pageState = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                    getRegisterAgreementsApiState = GetRegisterAgreementsApiState.Success(
                        registerAgreementsUiModel
                    )
                )
            }
        }

        is DomainFailure -> pageStateFlow.update { pageState ->
            pageState.copy(
                pageState = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                getRegisterAgreementsApiState = GetRegisterAgreementsApiState.Error(result.error)
            )
        }

        // A null result changes no state and emits no event.
        null -> Unit
    }
}
