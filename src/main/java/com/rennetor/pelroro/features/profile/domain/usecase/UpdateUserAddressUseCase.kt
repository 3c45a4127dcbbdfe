/*
 * Builds the address-update URL from the request's user and address id, puts the configured base
 * URL in front, and passes URL and request to the profile repository, whose ApiResult is returned
 * unchanged.
 */
package com.rennetor.pelroro.features.profile.domain.usecase

import com.rennetor.pelroro.features.profile.data.dto.request.CreateUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow
import app.di.ClientPreferences

class UpdateUserAddressUseCase(
    private val profileRepository: ProfileRepository,
    private val preferences: ClientPreferences,
) : UseCase {
    companion object {
        /**
         * The {user} and {addressId} placeholders are filled by plain text replacement in invoke,
         * and the trailing question mark stays in the final URL.
         */
        const val END_POINT_UPDATE_USER_ADDRESS =
            "/maviwebservices/v2/mavi/users/{user}/addresses/{addressId}?"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val requestDto = params as CreateUserAddressRequestDto
        // For user "u1" and addressId "42" the path becomes .../users/u1/addresses/42?; a null
        // addressId leaves an empty segment, .../addresses/?.
        val updatedAddressEndPoint =
            END_POINT_UPDATE_USER_ADDRESS
                .replace("{user}", requestDto.user)
                .replace("{addressId}", requestDto.addressId ?: "")
        val updateAddressUrl = preferences.baseUrl + updatedAddressEndPoint
        return profileRepository.updateUserAddress(
            updateAddressUrl,
            requestDto,
            loadingFlow,
            showLoading
        )
    }
}
