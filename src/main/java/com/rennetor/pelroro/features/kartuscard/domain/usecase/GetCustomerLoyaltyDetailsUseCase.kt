/*
 * Loads customer loyalty details. invoke joins the base URL from ClientPreferences with a fixed
 * path and casts params to the loyalty request body. It hands both to the repository, together
 * with the loading flow and flag, and returns the repository's ApiResult as is.
 */
package com.rennetor.pelroro.features.kartuscard.domain.usecase

import app.di.ClientPreferences
import com.rennetor.pelroro.features.kartuscard.data.dto.request.PelroroGetCustomerLoyaltyRequestDtoBody
import com.rennetor.pelroro.features.kartuscard.domain.PelroroCardRepository
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetCustomerLoyaltyDetailsUseCase(
    private val pelroroCardRepository: PelroroCardRepository,
    private val preferences: ClientPreferences
) : UseCase {
    companion object {
        const val END_POINT_GET_CUSTOMER_LOYALTY_DETAILS = "/maviwebservices/v2/mavi/customer/veripark/getCustomerLoyaltyDetails"
    }

    /**
     * The operator modifier lets callers write useCase(params, loadingFlow, showLoading). params
     * must be a PelroroGetCustomerLoyaltyRequestDtoBody, or the cast throws ClassCastException.
     */
    override suspend operator fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        // The URL is built before the cast in the call below. getBaseUrl() therefore runs even
        // when params is null or of the wrong type, and the cast then throws.
        val url = preferences.getBaseUrl() + END_POINT_GET_CUSTOMER_LOYALTY_DETAILS

        return pelroroCardRepository.getCustomerLoyaltyDetails(
            params as PelroroGetCustomerLoyaltyRequestDtoBody,
            loadingFlow,
            showLoading,
            url
        )
    }
}
