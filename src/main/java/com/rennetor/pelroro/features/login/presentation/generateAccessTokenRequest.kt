/*
 * Requests an access token with a ready-built request and, on success, saves the username before
 * publishing the token model to pageStateFlow under GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED. The
 * function's value is that of the when expression, which is the Unit returned by update.
 */
package com.rennetor.pelroro.features.login.presentation

import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel
import kotlinx.coroutines.flow.update
import result.DomainResult.DomainFailure as DomainError
import result.DomainResult.DomainSuccess

internal suspend fun LoginViewModel.generateAccessTokenRequest(
    generateAccessTokenRequestDto: GenerateAccessTokenRequestDto,
) = when (
    val response =
        generateAccessTokenUseCase.invoke(
            generateAccessTokenRequestDto,
            apiStateFlow,
            showLoading = true,
        )
) {
    is DomainSuccess -> {
        // apply() writes the email into the preferences in memory at once and to disk in the
        // background, so the value is readable before the page event is published. A null username
        // keeps whatever "userEmail" held before.
        generateAccessTokenRequestDto.username?.let { email ->
            sessionStore.sharedPreferences.edit().putString("userEmail", email).apply()
        }
        pageStateFlow.update {
            it.copy(
                pageEvent = LoginViewModel.PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                generateAccessTokenApiState = GenerateAccessTokenApiState.Success(response.value as GenerateAccessTokenUiModel?),
            )
        }
    }

    is DomainError -> {
        pageStateFlow.update {
            it.copy(
                pageEvent = LoginViewModel.PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                generateAccessTokenApiState = GenerateAccessTokenApiState.Error(response.error),
            )
        }
    }
}
