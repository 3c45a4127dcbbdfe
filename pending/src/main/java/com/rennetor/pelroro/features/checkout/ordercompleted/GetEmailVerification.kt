package com.rennetor.pelroro.features.checkout.ordercompleted

import com.rennetor.pelroro.features.profile.data.dto.request.EmailVerificationRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

/**
 * Both outcomes set the same page event, so the screen reacts to one event and reads the outcome
 * from getEmailVerificationApiState.
 */
suspend fun OrderCompletedViewModel.getEmailVerification(freeMailType: String) {
	val requestDto = EmailVerificationRequestDto(
		freeMailType
	)
	// Loading flow and flag are left at their defaults
	val result = getEmailVerificationUseCase(requestDto)
	when (result) {
		is DomainSuccess -> {
			// update re-applies copy if the state changed concurrently, so other fields set
			// meanwhile are kept.
			stateFlow.update {
				it.copy(
					pageState = OrderCompletedViewModel.PageEvent.GET_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
					getEmailVerificationApiState = EmailVerificationApiState.Success(result.data)
				)
			}
		}
		is DomainError -> {
			stateFlow.update {
				it.copy(
					pageState = OrderCompletedViewModel.PageEvent.GET_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
					getEmailVerificationApiState = EmailVerificationApiState.Error(result.error)
				)
			}
		}
	}
}
