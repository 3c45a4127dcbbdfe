package com.rennetor.pelroro.features.checkout.checkoutAddress.domain

import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.BillingAndDeliveryAddressRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.ClickAndCollectRequestDto
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.request.PudoDeliveryPointsRequestDto
import com.rennetor.pelroro.features.fastdelivery.data.dto.request.DistrictsRequestDto
import flow.LoadingFlow
import core.ApiResult as c_2

/**
 * Every call gets its endpoint URL from the caller instead of holding one, plus a loading flow and
 * a showLoading flag, and all return c_2.
 */
interface ClickAndCollectRepository {
    /**
     * The three store lookups share one signature and request DTO, so callers choose the lookup by
     * method, not by parameters.
     */
    suspend fun getClickAndCollectStoresWithLocation(
        params: ClickAndCollectRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        clickAndCollectUrl: String
    ): c_2

    suspend fun getClickAndCollectStoresWithDistrictCode(
        params: ClickAndCollectRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        clickAndCollectUrl: String
    ): c_2

    suspend fun getAllPointsOfClickAndCollect(
        params: ClickAndCollectRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        clickAndCollectUrl: String
    ): c_2

    suspend fun setBillingAddress(
        params: BillingAndDeliveryAddressRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        billingUrl: String
    ): c_2

    suspend fun setDeliveryAddress(
        params: BillingAndDeliveryAddressRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        deliveryUrl: String
    ): c_2

    /**
     * The province, active and info calls send no request DTO, only the URL and loading arguments.
     */
    suspend fun getPudoProvinces(
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        pudoProvincesUrl: String
    ): c_2

    suspend fun getPudoDistrict(
        params: DistrictsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        pudoProvincesUrl: String
    ): c_2

    suspend fun getPudoDeliveryPoints(
        params : PudoDeliveryPointsRequestDto,
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        pudoPointsUrl: String
    ): c_2

    suspend fun getPudoActive(
        loadingFlow: LoadingFlow,
        showLoading: Boolean,
        pudoActiveUrl :String,
    ): c_2

    suspend fun getPudoDeliveryInfo(
        loadingFlow : LoadingFlow,
        showLoading: Boolean,
        pudoInfoUrl : String
    ): c_2
}
