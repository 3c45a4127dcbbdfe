/*
 * Declares a suspending contract that fetches categories from a caller-supplied URL and returns
 * the outcome as an ApiResult.
 */
package com.rennetor.pelroro.features.categories.domain

import com.rennetor.pelroro.features.categories.data.dto.request.GetCategoriesRequestDto
import flow.LoadingFlow
import core.ApiResult

interface CategoryRepository {

    /**
     * The request parameters, loading flow and showLoading flag are passed through unchanged; the
     * interface leaves their use to implementations.
     */
    suspend fun getCategories(
        params : GetCategoriesRequestDto,
        loadingFlow: LoadingFlow,
        showLoading : Boolean,
        categoriesUrl : String
    ) : ApiResult

}
