package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity

import com.rennetor.pelroro.features.profile.domain.uimodel.UpdateTwoFactorVerificationApiState
import com.rennetor.pelroro.features.profile.domain.usecase.UpdateTwoFactorVerificationUseCase
import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

internal suspend fun PasswordAndSecurityViewModel.updateTwoFactorVerification(
	enabled: Boolean
) =
	when (
		val result = updateTwoFactorVerificationUseCase(
			param = UpdateTwoFactorVerificationUseCase.Params(enabled),
			loadingFlow = loadingFlow,
			hasDelay = true
		)
	) {
		is DomainSuccess -> {
			// The saved and draft flags change only on success.
			twoFactorEnabled = enabled
			twoFactorEnabledDraft = enabled
			pageStateFlow.update {
				it.copy(
					pageEvent = PageEvent.UPDATE_TWO_FACTOR_VERIFICATION_RESPONSE_RECEIVED,
					updateTwoFactorVerificationApiState = UpdateTwoFactorVerificationApiState.Success(
						result.data?.apply {
							// The returned object, if present, is changed in place to carry the
							// requested flag. A null payload stays null.
							this.enabled = enabled
						}
					)
				)
			}
		}

		is DomainResult -> {
			// On failure both flags keep their previous values.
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
