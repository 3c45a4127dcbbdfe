/*
 * Builds the address-deletion URL from the request's user, address id and fields, then passes both
 * the URL and the request to the repository.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.data.dto.request.DeleteUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class DeleteUserAddressUseCase(private val profileRepository: ProfileRepository, private val preferences: ClientPreferences): UseCase {
    private companion object {
        const val END_POINT_DELETE_USER_ADDRESS = "/maviwebservices/v2/mavi/users/{user}/addresses/{addressId}"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult? {
        params as DeleteUserAddressRequestDto
        // Both replaces run on the constant before the + joins happen. Example: user "u1",
        // addressId "a9" and fields "FULL" give baseUrl +
        // "/maviwebservices/v2/mavi/users/u1/addresses/a9?fields=FULL".
        val path = preferences.baseUrl + END_POINT_DELETE_USER_ADDRESS
            .replace("{user}", params.user)
            .replace("{addressId}", params.addressId) + "?" + "fields=" + params.fields
        return profileRepository.deleteUserAddress(path, params, loadingFlow, showLoading)
    }
}
