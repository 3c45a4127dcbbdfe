/*
 * Declares the suspend data calls behind search auto-complete: suggestions, last viewed products,
 * widgets and a search post. Each call takes its own request object, a loading flow with a flag
 * saying whether to show loading, and an endpoint URL supplied by the caller, and returns an
 * ApiResult. Because the URL is a parameter, the repository does not fix which endpoint a call
 * reaches.
 */
package com.rennetor.pelroro.features.search_auto_complete.domain

import com.rennetor.pelroro.features.search_auto_complete.data.dto.request.EurekaSearchRequestDto
import com.rennetor.pelroro.features.search_auto_complete.data.dto.request.LastViewedProductRequestDto
import com.rennetor.pelroro.features.search_auto_complete.data.dto.request.SearchAutoCompleteListRequestDto
import com.rennetor.pelroro.features.search_auto_complete.data.dto.request.SearchAutoCompleteWidgetListRequestDto

import flow.LoadingFlow
import core.ApiResult

interface SearchAutoCompleteRepository {
    /**
     * Every method is suspend, so callers must run it inside a coroutine.
     */
    suspend fun getSearchAutoComplete(
        params: SearchAutoCompleteListRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        searchAutoCompleteUrl: String
    ): ApiResult

    suspend fun getLastViewedProducts(
        params: LastViewedProductRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        getLastViewedProductsUrl: String
    ): ApiResult

    suspend fun getWidgets(
        params: SearchAutoCompleteWidgetListRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        searchAutoCompleteUrl: String
    ): ApiResult

    /**
     * Posts an Eureka search request; as with the other calls, the caller chooses the URL.
     */
    suspend fun postEurekaSearch(
        params: EurekaSearchRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        searchAutoCompleteUrl: String
    ): ApiResult
}
