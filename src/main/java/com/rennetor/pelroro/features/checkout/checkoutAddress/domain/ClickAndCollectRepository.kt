/*
 * Declares the suspend data-access contract for the checkout address step: three store queries,
 * billing and delivery address submission, and the Pudo lookups for provinces, districts, delivery
 * points, active state and info. Each function must be called from a coroutine. Each returns a
 * plain ApiResult with no type argument, so callers cannot tell from the signature which payload a
 * call yields.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.domain

import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.BillingAndDeliveryAddressRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.ClickAndCollectRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.PudoDeliveryPointsRequestDto
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import flow.LoadingFlow
import core.ApiResult

/**
 * Every call gets its endpoint URL from the caller instead of holding one, plus a loading flow and
 * a showLoading flag, and all return ApiResult.
 */
interface ClickAndCollectRepository {
    /**
     * The three store queries share ClickAndCollectRequestDto, so the method chosen and the URL
     * passed tell them apart, not the parameter type.
     */
    suspend fun getClickAndCollectStoresWithLocation(
        params: ClickAndCollectRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        clickAndCollectUrl: String
    ): ApiResult

    suspend fun getClickAndCollectStoresWithDistrictCode(
        params: ClickAndCollectRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        clickAndCollectUrl: String
    ): ApiResult

    suspend fun getAllPointsOfClickAndCollect(
        params: ClickAndCollectRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        clickAndCollectUrl: String
    ): ApiResult

    /**
     * Billing and delivery take the same BillingAndDeliveryAddressRequestDto and differ only in
     * which URL the caller supplies.
     */
    suspend fun setBillingAddress(
        params: BillingAndDeliveryAddressRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        billingUrl: String
    ): ApiResult

    suspend fun setDeliveryAddress(
        params: BillingAndDeliveryAddressRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        deliveryUrl: String
    ): ApiResult

    /**
     * Takes no request object, while the district lookup below takes a DistrictsRequestDto
     * imported from the fastdelivery feature.
     */
    suspend fun getPudoProvinces(
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        pudoProvincesUrl: String
    ): ApiResult

    suspend fun getPudoDistrict(
        params: DistrictsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        pudoProvincesUrl: String
    ): ApiResult

    suspend fun getPudoDeliveryPoints(
        params : PudoDeliveryPointsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        pudoPointsUrl: String
    ): ApiResult

    /**
     * Like getPudoProvinces, these two take no request object, so the URL string is their only
     * request-specific input.
     */
    suspend fun getPudoActive(
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        pudoActiveUrl :String,
    ): ApiResult

    suspend fun getPudoDeliveryInfo(
        loadingFlow : LoadingFlow,
        showLoading: Boolean,
        pudoInfoUrl : String
    ): ApiResult
}
