package com.rennetor.pelroro.features.searchautocomplete.domain

import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.EurekaSearchRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.LastViewedProductRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteListRequestDto
import com.rennetor.pelroro.features.searchautocomplete.data.dto.request.SearchAutoCompleteWidgetListRequestDto
import core.ApiResult as c_2
import flow.LoadingFlow as j_2

/**
 * Each call takes its endpoint URL from the caller instead of fixing it here.
 */
interface SearchAutoCompleteRepository {

    /**
     * The loading flow and showLoading flag travel with every request.
     */
    suspend fun getSearchAutoComplete(
        params: SearchAutoCompleteListRequestDto,
        loadingFlow: j_2,
        showLoading: Boolean,
        searchAutoCompleteUrl: String
    ): c_2

    suspend fun getLastViewedProducts(
        params: LastViewedProductRequestDto,
        loadingFlow: j_2,
        showLoading: Boolean,
        getLastViewedProductsUrl: String
    ): c_2

    suspend fun postEurekaSearch(
        params: EurekaSearchRequestDto,
        loadingFlow: j_2,
        showLoading: Boolean,
        searchAutoCompleteUrl: String,
        eurekaToken: String?,
    ): c_2

    suspend fun getWidgets(
        params: SearchAutoCompleteWidgetListRequestDto,
        loadingFlow: j_2,
        showLoading: Boolean,
        searchAutoCompleteUrl: String
    ): c_2
}
