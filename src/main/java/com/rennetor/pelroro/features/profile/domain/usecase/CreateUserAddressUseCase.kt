/*
 * Builds the create-address URL for one user and passes it, with the request, to the repository,
 * returning the repository's result unchanged.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class CreateUserAddressUseCase(private val profileRepository: ProfileRepository, private val preferences: ClientPreferences): UseCase {
    private companion object {
        /**
         * {user} is replaced at call time with the request's user value.
         */
        const val END_POINT_CREATE_USER_ADDRESS = "/maviwebservices/v2/mavi/users/{user}/addresses/create"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult? {
        // Throws if params is null or not a CreateUserAddressRequestDto; after this line params is
        // smart-cast, so its fields can be read directly.
        params as CreateUserAddressRequestDto
        val path = (preferences.baseUrl + END_POINT_CREATE_USER_ADDRESS.replace("{user}", params.user))
        return profileRepository.createUserAddress(path, params, loadingFlow, showLoading)
    }
}
