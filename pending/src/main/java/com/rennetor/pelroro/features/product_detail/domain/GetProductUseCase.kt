/*
 * Loads one product: invoke casts its params to ProductRequestDto and passes them, with the
 * caller's loading flow and flag, to ProductRepository.getProduct, together with a URL made of the
 * stored base URL plus a fixed path.
 */
package com.rennetor.pelroro.features.product_detail.domain

import com.rennetor.pelroro.features.product_detail.data.dto.request.ProductRequestDto
import com.rennetor.pelroro.features.product_list.domain.ProductRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow
import app.di.ClientPreferences as AppPreferences
class GetProductUseCase(
    private val productsRepository: ProductRepository,
    private val preferences: AppPreferences
) : UseCase {

    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // params must be a non-null ProductRequestDto, or the cast throws before the repository is
        // called.
        return productsRepository.getProduct(
            params as ProductRequestDto,
            loadingFlow,
            showLoading,
            preferences.getBaseUrl() + END_POINT_GET_PRODUCT
        )
    }

    companion object {
        const val END_POINT_GET_PRODUCT = "/maviwebservices/v2/mavi/products/basic"
    }
}
