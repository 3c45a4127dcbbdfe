/*
 * Declares suspend calls that fetch provinces, districts and store lists. Each call takes its
 * endpoint URL, plus a request DTO where the query needs parameters, and returns an ApiResult.
 * Every call also receives the caller's loading flow and a showLoading flag, which implementations
 * get for reporting loading state.
 */
package com.rennetor.pelroro.features.product_detail.domain

import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListRequestDto
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListWithLocationRequestDto
import kotlinx.coroutines.flow.MutableSharedFlow
import core.ApiResult

interface StoreRepository {

    suspend fun getProvinces(
        loadingFlow: MutableSharedFlow<Boolean>,
        showLoading: Boolean,
        provincesUrl: String
    ): ApiResult

    suspend fun getDistricts(
        params: DistrictsRequestDto,
        loadingFlow: MutableSharedFlow<Boolean>,
        showLoading: Boolean,
        districtsUrl: String
    ): ApiResult

    /**
     * Differs from getStoreList only in its request DTO type, which carries location data.
     */
    suspend fun getStoreListWithLocation(
        params: GetStoreListWithLocationRequestDto,
        loadingFlow: MutableSharedFlow<Boolean>,
        showLoading: Boolean,
        storeListLocationUrl: String
    ): ApiResult

    suspend fun getStoreList(
        params: GetStoreListRequestDto,
        loadingFlow: MutableSharedFlow<Boolean>,
        showLoading: Boolean,
        storeListUrl: String
    ): ApiResult
}
