/*
 * Declares suspend calls that fetch store lists, provinces and districts, each taking its endpoint
 * URL, an optional LoadingFlow and a showLoading flag.
 */
package com.rennetor.pelroro.features.productdetail.domain

import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListRequestDto
import com.rennetor.pelroro.features.nearMaviStoreList.data.dto.request.GetStoreListWithLocationRequestDto
import flow.LoadingFlow
import core.ApiResult

interface StoreRepository {

    /**
     * Unlike getProvinces and getDistricts, this and getStoreListWithLocation declare a nullable
     * ApiResult, so callers must handle null.
     */
    suspend fun getStoreList(params: GetStoreListRequestDto, loadingFlow: LoadingFlow?, showLoading:Boolean, storeListUrl:String): ApiResult?

    suspend fun getProvinces(loadingFlow: LoadingFlow?, showLoading:Boolean, provincesUrl:String): ApiResult

    suspend fun getDistricts(params: DistrictsRequestDto, loadingFlow: LoadingFlow?, showLoading:Boolean, districtsUrl:String,): ApiResult

    suspend fun getStoreListWithLocation(params: GetStoreListWithLocationRequestDto, loadingFlow: LoadingFlow?, showLoading:Boolean, storeListLocationUrl:String): ApiResult?

}
