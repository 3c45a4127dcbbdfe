/*
 * Looks up the verification status of an email and records the result in the page state. It writes
 * getEmailVerificationState with GET_EMAIL_VERIFICATION_RESPONSE_RECEIVED, which keeps it apart
 * from the post call's field and event, so both results can be held at once.
 */
package com.rennetor.pelroro.features.profile.presentation.accountinfo

import com.rennetor.pelroro.features.profile.data.dto.request.EmailVerificationRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationUiModel
import com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure
import result.DomainResult.DomainSuccess

/**
 * A null email is sent as an empty one.
 */
internal suspend fun AccountInfoViewModel.loadEmailVerification(email: String?) {

    // No loading indicator here, unlike the post call.
    getEmailVerificationUseCase(
        EmailVerificationRequestDto(
            email = email.orEmpty()
        ), loadingFlow, false
    ).let { result ->
        when (result) {
            is DomainSuccess<*> -> {
                // The model may be null and is wrapped as Success anyway, so readers of this state
                // must handle a missing model.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
                        getEmailVerificationState = EmailVerificationApiState.Success(result.value as EmailVerificationUiModel?)
                    )
                }
            }

            is DomainFailure -> {
                // The failure keeps the domain error unchanged, so the page reads the cause from
                // the error state.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
                        getEmailVerificationState = EmailVerificationApiState.Error(result.error)
                    )
                }
            }

            // A null result sends no event, and the previous verification state stays in place.
            null -> Unit
        }
    }
}
