package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity

import com.rennetor.pelroro.features.profile.domain.uimodel.UpdatePasswordApiState
import com.rennetor.pelroro.features.profile.domain.usecase.UpdatePasswordUseCase
import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Reads both passwords from the form as they are at call time. Both outcomes raise
 * UPDATE_PASSWORD_RESPONSE_RECEIVED.
 */
internal suspend fun PasswordAndSecurityViewModel.updatePassword() = when (
	val result = updatePasswordUseCase(
		param = UpdatePasswordUseCase.Params(
			currentPassword = passwordForm.state.value.currentPassword.value,
			newPassword = passwordForm.state.value.newPassword.value
		),
		loadingFlow = loadingFlow,
		hasDelay = true
	)
) {
	is DomainSuccess -> {
		pageStateFlow.update {
			it.copy(
				pageEvent = PageEvent.UPDATE_PASSWORD_RESPONSE_RECEIVED,
				updatePasswordApiState = UpdatePasswordApiState.Success(data = result.data)
			)
		}
	}

	is DomainResult -> {
		// The UI tells failure from success only by the UpdatePasswordApiState type.
		pageStateFlow.update {
			it.copy(
				pageEvent = PageEvent.UPDATE_PASSWORD_RESPONSE_RECEIVED,
				updatePasswordApiState = UpdatePasswordApiState.Error(e = result.error)
			)
		}
	}
}
