/*
 * Fetches recently viewed products. invoke appends a fixed path to the base URL from the injected
 * preferences, then passes the request DTO, loading flow, show-loading flag and that URL to the
 * repository. It returns the repository's ApiResult as is.
 */
package com.rennetor.pelroro.features.search_auto_complete.domain.usecase

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import com.rennetor.pelroro.features.search_auto_complete.data.dto.request.LastViewedProductRequestDto
import com.rennetor.pelroro.features.search_auto_complete.domain.SearchAutoCompleteRepository
import flow.LoadingFlow
import app.di.ClientPreferences as AppPreferences
class GetLastViewedProductsUseCase(private val searchAutoCompleteRepository: SearchAutoCompleteRepository,private val preferences: AppPreferences): UseCase {

    override suspend operator fun invoke(params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean): ApiResult {
        val url = preferences.getBaseUrl()+ END_POINT_GET_LAST_VIEWED_PRODUCTS
        // params must be a non-null LastViewedProductRequestDto, or the cast throws.
        return searchAutoCompleteRepository.getLastViewedProducts(params as LastViewedProductRequestDto, loadingFlow, showLoading,url)
    }

    companion object{
        const val END_POINT_GET_LAST_VIEWED_PRODUCTS = "/storefrontwebservices/v2/storefront/products/recently-viewed-products"
    }
}
