package com.rennetor.pelroro.features.profile.presentation.accountinfo

import com.rennetor.pelroro.features.profile.data.dto.request.EmailVerificationRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationUiModel
import com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Writes to postEmailVerificationState, which is separate from the GET result, so neither
 * overwrites the other.
 */
internal suspend fun AccountInfoViewModel.loadPostEmailVerification(
    email: String?,
) {

    postEmailVerificationUseCase(
        EmailVerificationRequestDto(
            emailAddress = email
        ), loadingFlow, true
    ).let { result ->
        when (result) {
            is DomainSuccess<EmailVerificationUiModel> -> {
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.POST_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
                        postEmailVerificationState = EmailVerificationApiState.Success(result.data)
                    )
                }
            }

            is DomainResult -> {
                // Success and error share POST_EMAIL_VERIFICATION_RESPONSE_RECEIVED, so check the
                // state type.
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
