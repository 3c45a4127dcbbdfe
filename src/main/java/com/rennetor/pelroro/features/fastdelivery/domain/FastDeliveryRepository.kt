/*
 * Declares the fast-delivery data contract: five suspend calls, each given its endpoint URL, a
 * LoadingFlow and a showLoading flag by the caller, each returning ApiResult.
 */
package com.rennetor.pelroro.features.fastdelivery.domain

import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.ExpressCheckoutRequestDto
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.NeighborhoodsRequestDto
import core.ApiResult
import flow.LoadingFlow

/**
 * Results come back as ApiResult rather than the uimodel state classes, so callers convert them
 * themselves; every call must run inside a coroutine.
 */
interface FastDeliveryRepository {
    suspend fun expressCheckout(params: ExpressCheckoutRequestDto, loadingFlow: LoadingFlow, showLoading: Boolean, expressCheckoutUrl: String): ApiResult
    suspend fun openExpressDelivery(loadingFlow: LoadingFlow, showLoading: Boolean, openExpressDeliveryUrl: String): ApiResult
    suspend fun getProvinces(loadingFlow: LoadingFlow, showLoading: Boolean, provincesUrl: String): ApiResult
    /**
     * Only the district and neighborhood lookups take a request DTO.
     */
    suspend fun getDistricts(params: DistrictsRequestDto, loadingFlow: LoadingFlow, showLoading: Boolean, districtsUrl: String): ApiResult
    suspend fun getNeighborhoods(params: NeighborhoodsRequestDto, loadingFlow: LoadingFlow, showLoading: Boolean, neighborhoodsUrl: String): ApiResult
}
