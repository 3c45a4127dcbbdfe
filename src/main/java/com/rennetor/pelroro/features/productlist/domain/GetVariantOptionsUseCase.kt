/*
 * Loads a product's variant options: it builds the sizes endpoint from the configured base URL and
 * a fixed path. It then passes the typed request and loading settings to the product repository
 * and returns its result.
 */
package com.rennetor.pelroro.features.productlist.domain

import app.di.ClientPreferences
import com.rennetor.pelroro.features.productlist.data.dto.request.VariantOptionsRequestDto
import flow.LoadingFlow
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams

class GetVariantOptionsUseCase(
    private val productsRepository: ProductRepository,
    private val preferences: ClientPreferences
) :
    UseCase {
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow,
        showLoading: Boolean
    ): ApiResult {
        val endPoint =
            preferences.baseUrl +
                    END_POINT_GET_SIZES
        // The cast throws for null params or for any params that are not a
        // VariantOptionsRequestDto.
        return productsRepository.getVariantOptions(
            params as VariantOptionsRequestDto,
            loadingFlow,
            showLoading,
            endPoint
        )
    }

    companion object {
        const val END_POINT_GET_SIZES =
            "/maviwebservices/v2/mavi/products/sizes"
    }
}
