package com.rennetor.pelroro.features.profile.presentation.accountinfo

import com.rennetor.pelroro.features.profile.data.dto.request.EmailVerificationRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationUiModel
import com.rennetor.pelroro.features.profile.presentation.accountinfo.AccountInfoViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * email may be null and is sent as given.
 */
internal suspend fun AccountInfoViewModel.loadEmailVerification(email: String?) {

    // No loadingFlow is passed here, unlike the post call.
    getEmailVerificationUseCase(
        EmailVerificationRequestDto(
            emailAddress = email
        )
    ).let { result ->
        when (result) {
            is DomainSuccess<EmailVerificationUiModel> -> {
                // The same page event covers both outcomes, so read getEmailVerificationState to
                // tell them apart.
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
                        getEmailVerificationState = EmailVerificationApiState.Success(result.data)
                    )
                }
            }

            is DomainResult -> {
                pageState.update {
                    it.copy(
                        pageEvent = PageEvent.GET_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
                        getEmailVerificationState = EmailVerificationApiState.Error(result.error)
                    )
                }
            }
        }
    }
}
