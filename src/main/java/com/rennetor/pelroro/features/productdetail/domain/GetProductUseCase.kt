/*
 * Fetches a single product by joining the base URL from client preferences with a fixed product
 * path. It passes that address, the request parameters and the loading settings to the product
 * repository, and returns the repository's ApiResult unchanged.
 */
package com.rennetor.pelroro.features.productdetail.domain

import com.rennetor.pelroro.features.productdetail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.productlist.domain.ProductRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow
import app.di.ClientPreferences

class GetProductUseCase constructor(
    private val productsRepository: ProductRepository,
    private val preferences: ClientPreferences
) : UseCase {

    companion object {
        const val END_POINT_GET_PRODUCT = "/maviwebservices/v2/mavi/products/basic"
    }

    /**
     * params must be a ProductRequestDto; null or any other type makes the cast throw before the
     * repository is reached.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // The base URL is read again on each call, so a changed preference applies to the next
        // request.
        val endPoint = "${preferences.getBaseUrl()}$END_POINT_GET_PRODUCT"
        return productsRepository.getProduct(
            params as ProductRequestDto,
            loadingFlow,
            showLoading,
            endPoint
        )
    }
}
