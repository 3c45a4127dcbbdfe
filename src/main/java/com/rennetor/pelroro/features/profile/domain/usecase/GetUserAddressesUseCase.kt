package com.rennetor.pelroro.features.profile.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.profile.data.dto.request.GetUserAddressRequestDto
import com.rennetor.pelroro.features.profile.domain.ProfileRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

/**
 *  bu use case, kullanıcının adreslerini döndürür
 *
 * */

class GetUserAddressesUseCase(
    private val profileRepository: ProfileRepository,
    private val preferences: ClientPreferences
) : UseCase {

    /**
     *  Service EndPoint'i ayarlamak için kullanılan enpoint'dir
     * */
    private companion object {
        @Deprecated("New not used")
        const val END_POINT_GET_USER_ADDRESS =
            "/shopwebservices/v2/shop/users/{user}/addresses"
    }

    /**
     *  `invoke` metodu, kullanıcının adreslerini almak için service çağrısı yapar
     *
     * @param `params` GetUserAddressRequestDto
     * @param `loadingFlow` ilerleme durumunu kontrol etmek için
     * @param `showLoading` ilerleme durumunu kontrol etmek için
     * */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {

        // Throws ClassCastException when params is null or not a GetUserAddressRequestDto; after
        // this line params is treated as that type.
        params as GetUserAddressRequestDto

        // Example: user "u1", allAddress true, fields "FULL" gives
        // "/shopwebservices/v2/shop/users/u1/addresses?allAddress=true&fields=FULL".
        val endPoint =
            "${END_POINT_GET_USER_ADDRESS.replace(
                    oldValue = "{user}",
                    newValue = params.user
                )}?allAddress=${params.allAddress}&fields=${params.fields}"

        // The repository receives the finished URL with baseUrl prefixed.
        return profileRepository.getUserAddresses(
            "${preferences.baseUrl}${endPoint}",
            loadingFlow,
            showLoading
        )
    }
}
