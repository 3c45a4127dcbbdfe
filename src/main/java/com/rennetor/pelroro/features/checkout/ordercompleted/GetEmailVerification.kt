/*
 * Sends an email verification check for the given free mail type and records the outcome in the
 * order-completed view model's state flow. The use case result becomes
 * getEmailVerificationApiState, with success carrying the optional UI model and failure carrying
 * the domain error, together with a page event that tells observers a response arrived.
 */
package com.rennetor.pelroro.features.checkout.ordercompleted

import com.rennetor.pelroro.features.profile.data.dto.request.EmailVerificationRequestDto
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal suspend fun OrderCompletedViewModel.requestEmailVerification(freeMailType: String) {
	val requestDto = EmailVerificationRequestDto(
		freeMailType
	)
	// No loading flow and no loading indicator for this check.
	val result = getEmailVerificationUseCase(requestDto, null, false)
	when (result) {
		is DomainSuccess -> {
			stateFlow.update {
				it.copy(
					pageState = OrderCompletedViewModel.PageEvent.GET_EMAIL_VERIFICATION_RESPONSE_RECEIVED,
					getEmailVerificationApiState = EmailVerificationApiState.Success(result.data as EmailVerificationUiModel?)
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
		// A null result leaves the state untouched, so no response event is emitted.
		null -> Unit
	}
}
