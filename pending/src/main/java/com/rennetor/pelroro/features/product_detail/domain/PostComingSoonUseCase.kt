/*
 * Posts a coming-soon request. The caller's params go to the repository with the loading flow, the
 * show-loading flag and a URL made of the stored base URL plus a fixed path.
 */
package com.rennetor.pelroro.features.product_detail.domain

import com.rennetor.pelroro.features.product_detail.data.dto.request.ComingSoonRequestDto
import com.rennetor.pelroro.features.product_list.domain.ProductRepository
import core.ApiResult
import core.UseCase
import usecase.UseCaseParams
import flow.LoadingFlow
import app.di.ClientPreferences as AppPreferences
class PostComingSoonUseCase(
    private val productRepository: ProductRepository,
    private val preferences: AppPreferences
) : UseCase {

    /**
     * Returns the repository's ApiResult as is, with no handling of its own.
     */
    override suspend fun invoke(
        params: UseCaseParams?,
        loadingFlow: LoadingFlow?,
        showLoading: Boolean
    ): ApiResult {
        // params must be a ComingSoonRequestDto; null or any other type throws ClassCastException
        // before any request is made.
        return productRepository.postComingSoon(
            params as ComingSoonRequestDto,
            loadingFlow,
            showLoading,
            preferences.getBaseUrl() + END_POINT_POST_COMING_COON
        )
    }

    companion object {
        /**
         * Appended to the base URL, which is read on each invoke, so a changed base URL applies
         * from the next call.
         */
        const val END_POINT_POST_COMING_COON = "/maviwebservices/v2/mavi/products/coming-soon"
    }

}
