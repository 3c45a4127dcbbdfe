/*
 * Builds the recently viewed products address from the configured base URL plus a fixed path. It
 * then passes the request DTO, the loading options and that address to the repository and returns
 * the repository's ApiResult unchanged.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain.usecase

import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.LastViewedProductRequestDto
import com.rennetor.pelroro.features.searchautocomplete.domain.SearchAutoCompleteRepository
import flow.LoadingFlow
import app.di.ClientPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetLastViewedProductsUseCase(
    private val searchAutoCompleteRepository: SearchAutoCompleteRepository,
    private val preferences: ClientPreferences
) : UseCase {
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.baseUrl + END_POINT_GET_LAST_VIEWED_PRODUCTS
        return searchAutoCompleteRepository.getLastViewedProducts(
            params as LastViewedProductRequestDto,
            loadingFlow,
            showLoading,
            url
        )
    }

    companion object {
        const val END_POINT_GET_LAST_VIEWED_PRODUCTS =
            "/acmewebservices/v2/acme/products/recently-viewed-products"
    }
}
