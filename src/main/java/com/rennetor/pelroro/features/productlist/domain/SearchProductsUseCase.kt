/*
 * Runs a product search by joining the stored base URL with a fixed search path, then passing the
 * request, loading flow and loading flag to the repository and returning its ApiResult unchanged.
 */
package com.rennetor.pelroro.features.productlist.domain

import com.rennetor.pelroro.features.productlist.data.dto.request.SearchProductsRequestDto

import app.di.ClientPreferences

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

import flow.LoadingFlow

class SearchProductsUseCase(
    private val productsRepository: ProductRepository,
    private val preferences: ClientPreferences
) : UseCase {

    companion object {
        const val END_POINT_GET_PRODUCTS_SEARCH = "/maviwebservices/v2/mavi/products/search"
    }

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val url = preferences.getBaseUrl() + END_POINT_GET_PRODUCTS_SEARCH
        // params must be a SearchProductsRequestDto; null or any other type makes the cast throw
        // before the repository is reached.
        return productsRepository.searchProducts(
            params as SearchProductsRequestDto,
            loadingFlow,showLoading,url
        )
    }
}
