/*
 * Checks whether a mobile phone exists: the params are cast to the phone request, and the
 * configured base URL is joined with a fixed path. The repository does the call and receives the
 * loading flow and flag unchanged.
 */
package com.rennetor.pelroro.features.pelroro_card.domain.usecase

import com.rennetor.pelroro.features.pelroro_card.data.dto.request.MobilePhoneExistsRequestDto
import com.rennetor.pelroro.features.pelroro_card.domain.PelroroCardRepository
import flow.LoadingFlow
import app.di.ClientPreferences as AppPreferences
import core.ApiResult
import usecase.UseCaseParams as RequestParams
import core.UseCase

class MobilePhoneExistsUseCase(
    private val pelroroCardRepository: PelroroCardRepository,
    private val preferences: AppPreferences
) : UseCase {

    override suspend fun invoke(
        params: RequestParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // A null params, or one of any type other than MobilePhoneExistsRequestDto, throws at this
        // cast before any request is made.
        val request = params as MobilePhoneExistsRequestDto
        val endPoint = "${preferences.baseUrl}${END_POINT_MOBIL_PHONE_EXISTS}"

        // The URL comes from configuration alone, so the phone data reaches the server only
        // through the request.
        return pelroroCardRepository.mobilePhoneExists(request, loadingFlow, showLoading,endPoint)
    }

    companion object {
        const val END_POINT_MOBIL_PHONE_EXISTS = "/storewebservices/v2/store/customer/veripark/mobilePhoneExists"
    }
}
