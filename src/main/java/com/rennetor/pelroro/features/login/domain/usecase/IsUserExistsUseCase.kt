/*
 * Asks LoginRepository whether a user exists at a URL built from the stored base URL and a fixed
 * anonymous-users path, and returns the repository's ApiResult unchanged.
 */
package com.rennetor.pelroro.features.login.domain.usecase

import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.login.data.dto.request.IsUserExistsRequestDto
import com.rennetor.pelroro.features.login.domain.LoginRepository
import flow.LoadingFlow
import javax.inject.Inject

class IsUserExistsUseCase @Inject constructor(
    private val loginRepository: LoginRepository,
    private val preferences: ClientPreferences
) : UseCase {

    /**
     * params must be an IsUserExistsRequestDto. Null or any other type throws at the cast, so no
     * request is sent.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult =
        loginRepository.isUserExists(
            params as IsUserExistsRequestDto,
            loadingFlow,
            showLoading,
            preferences.baseUrl + END_POINT_IS_USER_EXISTS
        )

    companion object {
        // The path is joined to baseUrl by plain concatenation, so its leading slash is the only
        // separator added.
        const val END_POINT_IS_USER_EXISTS = "/maviwebservices/v2/mavi/users/anonymous/isUserExisting"
    }
}
