/*
 * Loads a product's variant options through the repository, passing the loading flow and flag
 * along unchanged with the full endpoint URL.
 */
package com.rennetor.pelroro.features.product_list.domain

import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import app.di.ClientPreferences as AppPreferences
import flow.LoadingFlow
import com.rennetor.pelroro.features.product_list.data.dto.request.VariantOptionsRequestDto

class GetVariantOptionsUseCase(
    private val productsRepository: ProductRepository,
    private val preferences: AppPreferences
) : UseCase {

    companion object {
        /**
         * Joined to the base URL with no separator, so a base of B gives
         * B/maviwebservices/v2/mavi/products/sizes.
         */
        const val END_POINT_GET_SIZES =
            "/maviwebservices/v2/mavi/products/sizes"
    }

    /**
     * Params must be a VariantOptionsRequestDto; null or any other type makes the cast throw
     * before the repository is called.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        return productsRepository.getVariantOptions(
            params as VariantOptionsRequestDto,
            loadingFlow,
            showLoading,
            "${preferences.baseUrl}$END_POINT_GET_SIZES"
        )
    }
}
