/*
 * Loads the registration agreements and keeps them on the view model in two forms: the whole model
 * in registerAgreements and an ordered list in registerAgreementList. It then reports success or
 * failure through page state. Both fields are assigned before the state update, so they are filled
 * when GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED is emitted. On failure or a null result, the
 * fields keep whatever they held before.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify

import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess
import com.rennetor.pelroro.features.kartuscard.presentation.kartusgencverify.PelroroGencVerifyViewModel.PageEvent
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsUiModel
import kotlinx.coroutines.flow.update

internal suspend fun PelroroGencVerifyViewModel.runGetRegisterAgreements() {
    // No request payload is needed, so null is passed as the first argument.
    val result = getRegisterAgreementsUseCase(null, sessionFlow, true)

    when (result) {
        is DomainSuccess -> {
            // Once assigned, registerAgreements holds the same reference as value, so the list
            // below can read from either. If value is null, the list still has six entries, all of
            // them null, and each keeps its fixed position.
            val value = result.value as GetRegisterAgreementsUiModel?
            registerAgreements = value
            // Entries may be null. pelroroAgreement appears twice, the second as the young card
            // contract (form type 7).
            registerAgreementList =
                listOf(
                    value?.clarificationTextAgreement,
                    registerAgreements?.expressConsentAgreement,
                    registerAgreements?.expressConsentPelroroAgreement,
                    registerAgreements?.pelroroAgreement,
                    registerAgreements?.membershipAgreement,
                    registerAgreements?.pelroroAgreement?.copy(customerMembershipFormType = 7)
                )

            // The event is emitted only after both view model fields are set.
            _pageState.update { current ->
                current.copy(
                    PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                    getRegisterAgreementsApiState = GetRegisterAgreementsApiState.Success(value)
                )
            }
        }
        is DomainError -> {
            // The error is forwarded unchanged, and registerAgreements and registerAgreementList
            // are not cleared.
            _pageState.update { current ->
                current.copy(
                    PageEvent.GET_REGISTER_AGREEMENTS_RESPONSE_RECEIVED,
                    getRegisterAgreementsApiState = GetRegisterAgreementsApiState.Error(result.error)
                )
            }
        }
        // A null result leaves both the state and the fields unchanged.
        null -> {}
    }
}
