/*
 * Loads the register agreements through registerAgreementsUseCase with saveDb = true, caches the
 * result on the view model and reports it through pageState. On success it also rebuilds
 * registerAgreementsList in a fixed order. On failure both cached fields keep their earlier
 * values. In either case the page event is GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED, and
 * registerAgreementsState carries the data or the error.
 */
package com.rennetor.pelroro.features.pelroro_card.presentation.kartusregistrationuserinformations

import com.rennetor.pelroro.features.pelroro_card.presentation.kartusregistrationuserinformations.SolraTroUserInformationViewModel.PageEvent
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import kotlinx.coroutines.flow.updateAndGet
import result.DomainResult.DomainFailure as ApiFailure
import result.DomainResult.DomainSuccess as ApiSuccess

/**
 * Fetches the register agreements from the API and updates the page state accordingly.
 */
internal suspend fun SolraTroUserInformationViewModel.getRegisterAgreements() {
    when (val apiResponse = registerAgreementsUseCase(dispatcher = dispatcher, saveDb = true)) {
        is ApiSuccess -> {
            // This is assigned before the list is built, because the list reads each agreement
            // from this field.
            registerAgreementsUiModel = apiResponse.data
            // The list always has six entries in this order. An absent agreement stays as a null
            // slot instead of being dropped, so positions never shift.
            registerAgreementsList =
                listOf(
                    registerAgreementsUiModel?.clarificationTextAgreement,
                    registerAgreementsUiModel?.cmsBannerComponent,
                    registerAgreementsUiModel?.expressConsentAgreement,
                    registerAgreementsUiModel?.expressConsentPelroroAgreement,
                    registerAgreementsUiModel?.pelroroAgreement,
                    registerAgreementsUiModel?.membershipAgreement,
                )
            pageState.updateAndGet {
                it.copy(
                    pageEvent = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                    registerAgreementsState = GetRegisterAgreementsApiState.Success(apiResponse.data),
                )
            }
        }

        is ApiFailure -> {
            // Only the page state changes here, so registerAgreementsUiModel and
            // registerAgreementsList keep whatever an earlier success stored.
            pageState.updateAndGet {
                it.copy(
                    pageEvent = PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                    registerAgreementsState = GetRegisterAgreementsApiState.Error(apiResponse.cause),
                )
            }
        }
    }
}
