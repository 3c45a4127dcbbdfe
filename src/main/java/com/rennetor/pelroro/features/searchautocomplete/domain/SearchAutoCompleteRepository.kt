/*
 * Declares the suspending operations for search autocomplete: the autocomplete list, last viewed
 * products, a posted search with an optional token, and widgets. Each takes a request DTO and a
 * URL from the caller, and returns an ApiResult.
 */
package com.rennetor.pelroro.features.searchautocomplete.domain

import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.EurekaSearchRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.LastViewedProductRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteListRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteWidgetListRequestDto
import core.ApiResult
import flow.LoadingFlow

interface SearchAutoCompleteRepository {

    /**
     * The loading flow and showLoading flag travel with every request.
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

    /**
     * This is the only operation that takes a token, and the token is nullable, so callers may
     * pass none.
     */
    suspend fun postEurekaSearch(
        params: EurekaSearchRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        searchAutoCompleteUrl: String,
        eurekaToken: String?,
    ): ApiResult

    /**
     * Takes the same parameters as getSearchAutoComplete except for its widget request type.
     */
    suspend fun getWidgets(
        params: SearchAutoCompleteWidgetListRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        searchAutoCompleteUrl: String
    ): ApiResult
}
