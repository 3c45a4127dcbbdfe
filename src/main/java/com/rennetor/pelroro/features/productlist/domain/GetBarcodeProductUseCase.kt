/*
 * Fetches a product by barcode: the use case joins the configured base URL with a fixed path. It
 * then hands the request, loading flow and loading flag to the product repository and returns that
 * result unchanged.
 */
package com.rennetor.pelroro.features.productlist.domain

import app.di.ClientPreferences
import com.rennetor.pelroro.features.productdetail.data.dto.request.BarcodeProductRequestDto
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetBarcodeProductUseCase(
    private val productRepository: ProductRepository,
    private val preferences: ClientPreferences
) : UseCase {
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val endPoint =
            preferences.baseUrl + END_POINT_GET_BARCODE_PRODUCT

        // Params must be a BarcodeProductRequestDto; null or any other type makes this cast throw
        // before the repository is called.
        return productRepository.getBarcodeProduct(
            params as BarcodeProductRequestDto,
            loadingFlow,
            showLoading,
            endPoint
        )
    }

    companion object {
        const val END_POINT_GET_BARCODE_PRODUCT =
            "/maviwebservices/v2/mavi/products/barcodeSearch"
    }
}
