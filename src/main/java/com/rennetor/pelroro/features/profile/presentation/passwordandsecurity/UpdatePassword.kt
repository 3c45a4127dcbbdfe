/*
 * Sends the current and new passwords held in the form state to the update-password use case and
 * records the outcome in the page state. Success stores the response model and failure stores the
 * error. Both set UPDATE_PASSWORD_RESPONSE_RECEIVED, so the screen distinguishes them by
 * updatePasswordApiState, not by the event.
 */
package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity

import com.rennetor.pelroro.features.profile.domain.uimodel.UpdatePasswordApiState
import com.rennetor.pelroro.features.profile.domain.uimodel.UpdatePasswordUiModel
import com.rennetor.pelroro.features.profile.domain.usecase.UpdatePasswordUseCase
import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityViewModel.PageEvent
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

internal suspend fun PasswordAndSecurityViewModel.changePassword() = when (
	val result = updatePasswordUseCase(
		UpdatePasswordUseCase.Params(
			oldPassword = formState.value.currentPassword.password,
			newPassword = formState.value.newPassword.password
		),
		loadingFlow,
		true
	)
) {
	is DomainSuccess -> {
		// A null response still gives Success, with a null ui model.
		pageStateFlow.update {
			it.copy(
				pageEvent = PageEvent.UPDATE_PASSWORD_RESPONSE_RECEIVED,
				updatePasswordApiState = UpdatePasswordApiState.Success(uiModel = result.data as UpdatePasswordUiModel?)
			)
		}
	}

	is DomainResult.DomainFailure -> {
		pageStateFlow.update {
			it.copy(
				pageEvent = PageEvent.UPDATE_PASSWORD_RESPONSE_RECEIVED,
				updatePasswordApiState = UpdatePasswordApiState.Error(error = result.error)
			)
		}
	}
}
