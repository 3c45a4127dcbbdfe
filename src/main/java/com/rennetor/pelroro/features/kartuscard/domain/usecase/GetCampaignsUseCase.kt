/*
 * Fetches the customer's campaigns. invoke appends a fixed path to the base URL from
 * ClientPreferences and passes the request DTO, that URL and the loading settings straight to the
 * repository. The repository's ApiResult is returned unchanged.
 */
package com.rennetor.pelroro.features.kartuscard.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroCampaignRequestDto
import com.rennetor.pelroro.features.kartuscard.domain.PelroroCardRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetCampaignsUseCase(
    private val pelroroCardRepository: PelroroCardRepository,
    private val preferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_GET_CAMPAIGNS = "/maviwebservices/v2/mavi/customer/veripark/getCustomerCampaigns"
    }
    /**
     * params must be a PelroroCampaignRequestDto. Any other type fails the cast with
     * ClassCastException before any request is made.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // The path already starts with a slash and is joined by plain concatenation, with no
        // separator added. The base URL is read on each call, so a changed base URL applies to the
        // next request.
        val url = preferences.getBaseUrl() + END_POINT_GET_CAMPAIGNS
        return pelroroCardRepository.getCampaigns(
            params as PelroroCampaignRequestDto,
            loadingFlow,
            showLoading,
            url
        )
    }
}
