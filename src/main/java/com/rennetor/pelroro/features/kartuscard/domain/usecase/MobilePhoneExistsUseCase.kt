/*
 * Asks the backend whether a mobile phone exists. invoke builds the URL from the base URL and a
 * fixed path, then hands it, the request DTO and the loading settings to the repository and
 * returns its ApiResult.
 */
package com.rennetor.pelroro.features.kartuscard.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.kartuscard.data.dto.request.MobilePhoneExistsRequestDto
import com.rennetor.pelroro.features.kartuscard.domain.PelroroCardRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class MobilePhoneExistsUseCase(
    private val pelroroCardRepository: PelroroCardRepository,
    private val preferences: ClientPreferences
) : UseCase {

    companion object {
        const val END_POINT_MOBIL_PHONE_EXISTS = "/maviwebservices/v2/mavi/customer/veripark/mobilePhoneExists"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.getBaseUrl() + END_POINT_MOBIL_PHONE_EXISTS

        // A params that is null or not a MobilePhoneExistsRequestDto fails this cast after the URL
        // is built but before any request is made.
        return pelroroCardRepository.mobilePhoneExists(
            params as MobilePhoneExistsRequestDto,
            loadingFlow,
            showLoading,
            url
        )
    }
}
