/*
 * Fetches the user's information by forwarding the caller's GetUserInformationRequestDto to
 * ProfileRepository.getUserInformation together with a URL made of the stored base URL and a fixed
 * users path.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import com.rennetor.pelroro.features.register.data.dto.request.GetUserInformationRequestDto
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetUserInformationUseCase(
    private val profileRepository: ProfileRepository,
    private val preferences: ClientPreferences
) : UseCase {

    companion object {
        /**
         * Has no {user} placeholder, so no user id goes into the path; the request DTO carries
         * whatever identifies the user.
         */
        const val END_POINT_GET_USER_INFORMATION =
            "/shopwebservices/v2/shop/users"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        return profileRepository.getUserInformation(
            params as GetUserInformationRequestDto,
            loadingFlow,
            showLoading,
            "${preferences.baseUrl}${END_POINT_GET_USER_INFORMATION}"
        )
    }
}
