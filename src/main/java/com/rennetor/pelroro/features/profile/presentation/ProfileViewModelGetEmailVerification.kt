/*
 * Adds a lookup to ProfileViewModel that fetches the verification status of one email address and
 * writes the outcome to emailVerificationApiState with the
 * GET_EMAIL_VERIFICATION_RESPONSE_RECEIVED event. It follows the same pattern as
 * submitEmailVerification but uses its own use case and state field, so the two results never
 * overwrite each other.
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

internal suspend fun ProfileViewModel.fetchEmailVerification(
    email: String,
) {
    val requestDto = EmailVerificationRequestDto(
        email = email
    )
    // Sent without the loading indicator, unlike submitEmailVerification.
    val result = getEmailVerificationUseCase.invoke(requestDto, loadingFlow, false)
    when (result) {
        is DomainSuccess<*> -> {
            // The value is cast to a nullable model, so a null payload becomes Success(null),
            // while a payload of any other type makes the cast throw.
            _currentState.update {
                it.copy(
                    event = PageEvent.GET_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
                    emailVerificationApiState = EmailVerificationApiState.Success(
                        uiModel = result.value as EmailVerificationUiModel?
                    )
                )
            }
        }

        is DomainFailure -> {
            _currentState.update {
                it.copy(
                    event = PageEvent.GET_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
                    emailVerificationApiState = EmailVerificationApiState.Error(
                        error = result.error
                    )
                )
            }
        }

        // A null result changes no state and emits no event, so observers see nothing for that
        // call.
        null -> Unit
    }

}
