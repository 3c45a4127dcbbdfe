/*
 * Loads the province list by calling StoreRepository.getProvinces with the caller's loading flow
 * and flag and a URL of the stored base URL plus a fixed path. The params argument is not used.
 */
package com.rennetor.pelroro.features.product_detail.domain

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow
import app.di.ClientPreferences as AppPreferences
class GetProvincesUseCase(
    private val storeRepository: StoreRepository,
    private val preferences: AppPreferences
) : UseCase {

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        return storeRepository.getProvinces(
            loadingFlow,
            showLoading,
            preferences.getBaseUrl() + END_POINT_PROVINCES
        )
    }

    companion object {
        const val END_POINT_PROVINCES = "/maviwebservices/v2/mavi/provinces"
    }

}
