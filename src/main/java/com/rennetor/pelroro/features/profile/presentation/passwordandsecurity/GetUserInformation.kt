/*
 * Fetches the user's profile by the email stored in client preferences and turns the outcome into
 * page state. On success it records whether two-factor authentication is available, which seeds
 * both the saved flag and the check-box flag, then publishes the response. On failure it publishes
 * the error. Both branches emit USER_INFORMATION_RESPONSE_RECEIVED, so the screen tells them apart
 * by registerUserApiState.
 */
package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity

import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityViewModel.PageEvent
import com.rennetor.pelroro.features.register.data.dto.request.GetUserInformationRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserApiState
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

internal suspend fun PasswordAndSecurityViewModel.loadUserInformation() = when (
	val result = getUserInformationUseCase(
		GetUserInformationRequestDto(user = clientPreferences.userEmail), loadingFlow,
		false
	)
) {
	is DomainSuccess -> {
		// The cast targets a nullable type, so null data passes through to Success as null, while
		// data of another type would throw ClassCastException.
		val response = result.data as RegisterUserUiModel?
		// A null response leaves savedTwoFactorEnabled null.
		savedTwoFactorEnabled = response?.isTwoFactorAuthenticationAvailable
		// The check box starts equal to the saved flag until the user changes it.
		isTwoFactorEnabled = savedTwoFactorEnabled == true
		pageStateFlow.update {
			it.copy(
				pageEvent = PageEvent.USER_INFORMATION_RESPONSE_RECEIVED,
				registerUserApiState = RegisterUserApiState.Success(uiModel = response)
			)
		}
	}

	is DomainResult.DomainFailure -> {
		// Both two-factor flags keep whatever values they held before this call.
		pageStateFlow.update {
			it.copy(
				pageEvent = PageEvent.USER_INFORMATION_RESPONSE_RECEIVED,
				registerUserApiState = RegisterUserApiState.Error(error = result.error)
			)
		}
	}
}
