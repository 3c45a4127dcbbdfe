/*
 * Fetches customer campaigns: the params are cast to a campaign request, and the full endpoint is
 * built as the configured base URL plus a fixed path. Both go to the repository together with the
 * loading flow and flag, unchanged.
 */
package com.rennetor.pelroro.features.pelroro_card.domain.usecase

import com.rennetor.pelroro.features.pelroro_card.data.dto.request.PelroroCampaignRequestDto
import com.rennetor.pelroro.features.pelroro_card.domain.PelroroCardRepository
import flow.LoadingFlow
import app.di.ClientPreferences as AppPreferences
import core.ApiResult
import usecase.UseCaseParams as RequestParams
import core.UseCase

class GetCampaignsUseCase(
    private val pelroroCardRepository: PelroroCardRepository,
    private val preferences: AppPreferences
) : UseCase {

    override suspend fun invoke(params: RequestParams?, loadingFlow: LoadingFlow?, showLoading: Boolean): ApiResult {
        // params must be a PelroroCampaignRequestDto; a null or any other type throws here.
        val request = params as PelroroCampaignRequestDto
        // The fixed path has no placeholders, so nothing from the request goes into the URL. It is
        // appended directly, relying on its leading slash.
        val endPoint = "${preferences.baseUrl}${END_POINT_GET_CAMPAIGNS}"
        return pelroroCardRepository.getCampaigns(request,loadingFlow,showLoading,endPoint)
    }

    companion object {
        const val END_POINT_GET_CAMPAIGNS = "/storewebservices/v2/store/customer/veripark/getCustomerCampaigns"
    }
}
