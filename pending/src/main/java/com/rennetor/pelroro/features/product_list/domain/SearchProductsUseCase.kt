/*
 * Runs a product search by appending the search path to the configured base URL and handing the
 * request, loading flow and loading flag to the repository, whose result is returned unchanged.
 */
package com.rennetor.pelroro.features.product_list.domain

import com.rennetor.pelroro.features.product_list.data.dto.request.SearchProductsRequestDto
import app.di.ClientPreferences as AppPreferences
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow

class SearchProductsUseCase( private val productsRepository: ProductRepository,private val preferences: AppPreferences) : UseCase{

    override suspend operator fun invoke(
        params: UseCaseParams,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val endpoint = "${preferences.baseUrl()}$END_POINT_GET_PRODUCTS_SEARCH"
        // The cast throws ClassCastException unless params is a SearchProductsRequestDto.
        return productsRepository.searchProducts(
            params as SearchProductsRequestDto,
            loadingFlow,
            showLoading,
            endpoint
        )
    }

    companion object {
        const val END_POINT_GET_PRODUCTS_SEARCH = "/maviwebservices/v2/mavi/products/search"
    }
}
