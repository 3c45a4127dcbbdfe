/*
 * Loads the register agreements, caches them on the view model and publishes the outcome through
 * page state. The use case takes no parameters and runs in uiModelScope with showLoading on. On
 * success it first stores the result and its five-entry list in view model fields, then emits
 * GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED; on failure it emits the same event with an Error
 * state.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.havemembershipmavi

import com.rennetor.pelroro.features.pelroro_card.presentation.havemembershipmavi.HaveMembershipMaviViewModel.PageEvent
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

internal suspend fun HaveMembershipMaviViewModel.getRegisterAgreements() {
    when (val result = getRegisterAgreementsUseCase(
        scope = uiModelScope,
        showLoading = true
    )) {
        is ApiFailure -> {
            // The failure branch leaves uiModelGetRegisterAgreementsUiModel and
            // listRegisterAgreementUiModels untouched, so values from an earlier successful load
            // stay in place.
            _pageState.update {
                it.copy(
                    event = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                    getRegisterAgreementsApiState = GetRegisterAgreementsApiState.Error(
                        error = result.error
                    )
                )
            }
        }

        is ApiSuccess -> {
            // These fields are set before the state update, so a collector reacting to the event
            // already finds the cached model and list.
            uiModelGetRegisterAgreementsUiModel = result.data
            // The five entries keep a fixed order: clarification text, express consent, express
            // consent Pelroro, Pelroro, membership. Any entry can be null, and nulls are kept, so
            // the list always has five elements.
            listRegisterAgreementUiModels = listOf(
                uiModelGetRegisterAgreementsUiModel?.clarificationTextAgreement,
                uiModelGetRegisterAgreementsUiModel?.expressConsentAgreement,
                uiModelGetRegisterAgreementsUiModel?.expressConsentPelroroAgreement,
                uiModelGetRegisterAgreementsUiModel?.pelroroAgreement,
                uiModelGetRegisterAgreementsUiModel?.membershipAgreement
            )
            _pageState.update {
                it.copy(
                    event = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                    getRegisterAgreementsApiState = GetRegisterAgreementsApiState.Success(
                        data = result.data
                    )
                )
            }
        }
    }
}
