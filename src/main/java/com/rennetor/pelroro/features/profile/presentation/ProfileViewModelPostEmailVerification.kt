/*
 * Adds email submission for verification to ProfileViewModel, with the loading indicator shown.
 * The outcome goes into postEmailVerificationApiState under
 * POST_EMAIL_VERIFICATION_RESPONSE_RECEIVED. This keeps it apart from the status fetched by
 * fetchEmailVerification, even though both use the same request and model types.
 */
package com.rennetor.pelroro.features.profile.presentation

import com.rennetor.pelroro.features.profile.data.dto.request.EmailVerificationRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationUiModel
import com.rennetor.pelroro.features.profile.presentation.ProfileViewModel.PageEvent
import result.DomainResult
import result.DomainResult.DomainSuccess
import result.DomainResult.DomainFailure
import kotlinx.coroutines.flow.update

internal suspend fun ProfileViewModel.submitEmailVerification(
    email: String,
) {
    val requestDto = EmailVerificationRequestDto(
        email = email
    )

    // Only the use case differs from fetchEmailVerification, and the request carries nothing but
    // the email.
    when (val result = postEmailVerificationUseCase.invoke(
        requestDto,
        loadingFlow,
        true
    )) {
        is DomainSuccess<*> -> {
            _currentState.update {
                it.copy(
                    event = PageEvent.POST_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
                    postEmailVerificationApiState = EmailVerificationApiState.Success(
                        uiModel = result.value as EmailVerificationUiModel?
                    )
                )
            }
        }

        is DomainFailure -> {
            // Error replaces whatever state the previous submission left, and the rest of the page
            // state is copied unchanged.
            _currentState.update {
                it.copy(
                    event = PageEvent.POST_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
                    postEmailVerificationApiState = EmailVerificationApiState.Error(
                        error = result.error
                    )
                )
            }
        }

    }
}
