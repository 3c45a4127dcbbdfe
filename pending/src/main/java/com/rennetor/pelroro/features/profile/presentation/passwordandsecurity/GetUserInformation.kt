package com.rennetor.pelroro.features.profile.presentation.passwordandsecurity

import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityViewModel.PageEvent
import com.rennetor.pelroro.features.register.data.dto.request.GetUserInformationRequestDto
import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserApiState
import kotlinx.coroutines.flow.update
import result.DomainResult
import result.DomainResult.DomainSuccess

/**
 * Loads the signed-in user's record without the extra delay. Both outcomes raise
 * USER_INFORMATION_RESPONSE_RECEIVED.
 */
internal suspend fun PasswordAndSecurityViewModel.getUserInformation() = when (
	val result = getUserInformationUseCase(
		param = GetUserInformationRequestDto(userId = userSession.getUserId()), loadingFlow = loadingFlow,
		hasDelay = false
	)
) {
	is DomainSuccess -> {
		val response = result.data
		// A null response leaves twoFactorEnabled null.
		twoFactorEnabled = response?.isTwoFactorAuthenticationAvailable()
		// The draft starts equal to the saved flag until the user changes it.
		twoFactorEnabledDraft = twoFactorEnabled
		pageStateFlow.update {
			it.copy(
				pageEvent = PageEvent.USER_INFORMATION_RESPONSE_RECEIVED,
				registerUserApiState = RegisterUserApiState.Success(data = response)
			)
		}
	}

	is DomainResult -> {
		// This branch takes every result that is not a DomainSuccess.
		pageStateFlow.update {
			it.copy(
				pageEvent = PageEvent.USER_INFORMATION_RESPONSE_RECEIVED,
				registerUserApiState = RegisterUserApiState.Error(e = result.error)
			)
		}
	}
}
