/*
 * Registers a user by handing a RegisterUserRequestDto to the repository, together with a URL
 * built from the stored base URL and a fixed path.
 */
package com.rennetor.pelroro.features.register.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.register.data.dto.request.RegisterUserRequestDto
import com.rennetor.pelroro.features.register.domain.RegisterRepository
import core.UseCase
import usecase.UseCaseParams
import core.ApiResult
import flow.LoadingFlow

class RegisterUserUseCase(
    private val registerRepository: RegisterRepository,
    private val preferences: ClientPreferences
) : UseCase {

    /**
     * params must be a RegisterUserRequestDto; if it is null or any other type, the cast throws
     * before the repository is called.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean,
    ): ApiResult {

        return registerRepository.registerUser(
            params = params as RegisterUserRequestDto,
            loadingFlow = loadingFlow,
            showLoading = showLoading,
            registerUserUrl = "${preferences.getBaseUrl()}$END_POINT_REGISTER_USER"
        )
    }

    companion object {
        const val END_POINT_REGISTER_USER = "/maviwebservices/v2/mavi/users"
    }
}
