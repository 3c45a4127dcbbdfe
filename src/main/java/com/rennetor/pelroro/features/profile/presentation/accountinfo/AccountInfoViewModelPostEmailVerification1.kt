/*
 * Submits an email for verification and stores the outcome in postEmailVerificationState with
 * POST_EMAIL_VERIFICATION_RESPONSE_RECEIVED. This keeps it apart from the lookup's
 * getEmailVerificationState, so the page can tell the two responses apart.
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
 * A null email is sent as an empty string, as in the lookup.
 */
internal suspend fun AccountInfoViewModel.loadPostEmailVerification(
    email: String?,
) {

    // Only success and failure are matched below, and each one sets both the event and the post
    // state together.
    postEmailVerificationUseCase(
        EmailVerificationRequestDto(
            email = email.orEmpty()
        ), loadingFlow, true
    ).let { result ->
        when (result) {
            is DomainSuccess<*> -> {
                // A null model is still wrapped as Success, and a value of another type fails the
                // cast.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.POST_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
                        postEmailVerificationState = EmailVerificationApiState.Success(result.value as EmailVerificationUiModel?)
                    )
                }
            }

            is DomainFailure -> {
                // The error is kept as is, and any earlier lookup state is left alone.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.POST_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
                        postEmailVerificationState = EmailVerificationApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
