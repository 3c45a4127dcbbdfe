/*
 * Requests an access token through generateAccessTokenUseCase and publishes the result in
 * pageState. Either outcome sets GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED, and only
 * generateAccessTokenApiState (Success or Error) tells them apart. Because copy is used, every
 * other field of the page state stays as it was.
 */
package com.rennetor.pelroro.features.register.presentation.validateotp

import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenApiState
import com.rennetor.pelroro.features.splash.domain.uimodel.GenerateAccessTokenUiModel
import result.DomainResult
import kotlinx.coroutines.flow.update

internal suspend fun ValidateOtpViewModel.generateAccessTokenJob(accessTokenRequest: GenerateAccessTokenRequestDto) {
    when (val result = generateAccessTokenUseCase(accessTokenRequest, loadingState, true)) {
        is DomainResult.DomainSuccess -> {

            pageState.update {
                // The cast is to a nullable type, so a null payload still yields Success(null)
                // instead of failing. Consumers of the success state must handle a null model.
                it.copy(
                    pageState = ValidateOtpViewModel.PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                    generateAccessTokenApiState = GenerateAccessTokenApiState.Success(
                        result.data as GenerateAccessTokenUiModel?
                    )
                )
            }

        }

        is DomainResult.DomainFailure -> {
            pageState.update {
                it.copy(
                    pageState = ValidateOtpViewModel.PageEvent.GENERATE_ACCESS_TOKEN_RESPONSE_RECEIVED,
                    generateAccessTokenApiState = GenerateAccessTokenApiState.Error(result.error)
                )
            }
        }
    }
}
