/*
 * Submits an email verification for the given free mail type and writes the outcome to
 * postEmailVerificationApiState, which is kept apart from the GET check's state so both results
 * can sit in the state at once. Success and failure both set the same post-response page event, so
 * observers are told in either case and then read the API state to see which.
 */
package com.rennetor.pelroro.features.checkout.ordercompleted

import com.rennetor.pelroro.features.profile.data.dto.request.EmailVerificationRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal suspend fun OrderCompletedViewModel.requestPostEmailVerification(freeMailType: String) {
	val requestDto = EmailVerificationRequestDto(
		freeMailType
	)
	when (val result = postEmailVerificationUseCase(requestDto, loading, true)) {
		is DomainSuccess -> {
			stateFlow.update {
				it.copy(
					pageState = OrderCompletedViewModel.PageEvent.POST_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
					postEmailVerificationApiState = EmailVerificationApiState.Success(result.data as EmailVerificationUiModel?)
				)
			}
		}

		is DomainError -> {
			stateFlow.update {
				it.copy(
					pageState = OrderCompletedViewModel.PageEvent.POST_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
					postEmailVerificationApiState = EmailVerificationApiState.Error(result.error)
				)
			}
		}
	}
}
