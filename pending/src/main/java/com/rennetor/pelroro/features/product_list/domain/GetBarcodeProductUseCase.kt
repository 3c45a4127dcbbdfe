/*
 * Fetches a product by barcode through the repository, passing the loading flow and flag along
 * unchanged with the full endpoint URL.
 */
package com.rennetor.pelroro.features.product_list.domain

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import app.di.ClientPreferences as AppPreferences
import flow.LoadingFlow
import com.rennetor.pelroro.features.product_detail.data.dto.request.BarcodeProductRequestDto

class GetBarcodeProductUseCase(
    private val productRepository: ProductRepository,
    private val preferences: AppPreferences
) : UseCase {

    companion object {
        /**
         * Joined to the base URL with no separator, so a base of B gives
         * B/maviwebservices/v2/mavi/products/barcodeSearch.
         */
        const val END_POINT_GET_BARCODE_PRODUCT =
            "/maviwebservices/v2/mavi/products/barcodeSearch"
    }

    /**
     * Params must be a BarcodeProductRequestDto; null or any other type makes the cast throw
     * before the repository is called.
     */
    override suspend fun invoke(params: UseCaseParams?, loadingFlow: LoadingFlow?, showLoading: Boolean ): ApiResult {
        return productRepository.getBarcodeProduct(
            params as BarcodeProductRequestDto,
            loadingFlow,
            showLoading,
            "${preferences.baseUrl}$END_POINT_GET_BARCODE_PRODUCT"
        )
    }
}
