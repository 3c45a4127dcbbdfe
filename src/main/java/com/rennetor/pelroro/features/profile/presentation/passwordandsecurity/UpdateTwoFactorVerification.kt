/*
 * Asks the use case to turn two-factor verification on or off and mirrors the outcome into the
 * view model and the page state. On success, both the saved flag and the check-box flag take the
 * requested value, and the response model is stamped with it. On failure, both flags keep their
 * earlier values and only the error is published.
 */
package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity

import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateTwoFactorVerificationApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateTwoFactorVerificationUiModel
import com.rennetor.pelroro.features.profile.domain.usecase.UpdateTwoFactorVerificationUseCase
import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

internal suspend fun PasswordAndSecurityViewModel.changeTwoFactorVerification(
	enabled: Boolean
) =
	when (
		val result = updateTwoFactorVerificationUseCase(
			UpdateTwoFactorVerificationUseCase.Params(enabled),
			loadingFlow,
			true
		)
	) {
		is DomainSuccess -> {
			// The saved and shown flags change only on success.
			savedTwoFactorEnabled = enabled
			isTwoFactorEnabled = enabled
			pageStateFlow.update {
				it.copy(
					pageEvent = PageEvent.UPDATE_TWO_FACTOR_VERIFICATION_RESPONSE_RECEIVED,
					updateTwoFactorVerificationApiState = UpdateTwoFactorVerificationApiState.Success(
						(result.data as UpdateTwoFactorVerificationUiModel?)?.apply {
							// The requested value replaces whatever isEnabled the response
							// carried. When the response is null this step is skipped and Success
							// gets null.
							this.isEnabled = enabled
						}
					)
				)
			}
		}

		is DomainResult.DomainFailure -> {
			// The event matches the success branch, so the outcome is read from
			// updateTwoFactorVerificationApiState.
			pageStateFlow.update {
				it.copy(
					pageEvent = PageEvent.UPDATE_TWO_FACTOR_VERIFICATION_RESPONSE_RECEIVED,
					updateTwoFactorVerificationApiState = UpdateTwoFactorVerificationApiState.Error(
						result.error
					)
				)
			}
		}
	}
