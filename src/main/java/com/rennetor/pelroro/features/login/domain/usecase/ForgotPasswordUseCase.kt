/*
 * Forwards a forgot-password request to LoginRepository at a URL built from the stored base URL
 * and a fixed path, and returns the repository's ApiResult unchanged.
 */
package com.rennetor.pelroro.features.login.domain.usecase

import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.login.data.dto.request.ForgotPasswordRequestDto
import com.rennetor.pelroro.features.login.domain.LoginRepository
import flow.LoadingFlow
import javax.inject.Inject

class ForgotPasswordUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val preferences: ClientPreferences
) : UseCase {

    /**
     * Callers must pass a ForgotPasswordRequestDto. Null or any other params type fails the cast
     * and throws before the repository is called.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult =
        loginRepository.forgotPassword(
            params as ForgotPasswordRequestDto,
            loadingFlow,
            showLoading,
            preferences.baseUrl + END_POINT_FORGOT_PASSWORD
        )

    companion object {
        const val END_POINT_FORGOT_PASSWORD = "/maviwebservices/v2/mavi/forgottenpasswordtokens"
    }
}
