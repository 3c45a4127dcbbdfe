package com.rennetor.pelroro.features.fastdelivery.data

import app.fastdelivery.api.FastDeliveryApi

/**
 * Each method reports showLoading to the optional callback, then returns the raw service result
 * untyped; errors from the service reach the caller.
 */
class FastDeliveryRepositoryImpl(private val service: FastDeliveryApi) {
    suspend fun getProvinces(token: String, showLoading: Boolean, onLoading: ((Boolean) -> Unit)?): Any? {
        // Runs before the request starts, exactly once per call; a null callback is skipped and
        // the request still runs.
        onLoading?.invoke(showLoading)
        val apiResult = suspend { service.fetchProvinces(token) }
        return apiResult()
    }

    suspend fun getDistricts(token: String, provinceId: String?, showLoading: Boolean, onLoading: ((Boolean) -> Unit)?): Any? {
        onLoading?.invoke(showLoading)
        val apiResult = suspend { service.fetchDistricts(token) }
        return apiResult()
    }

    suspend fun getNeighborhoods(token: String, districtId: String?, showLoading: Boolean, onLoading: ((Boolean) -> Unit)?): Any? {
        onLoading?.invoke(showLoading)
        val apiResult = suspend { service.fetchNeighborhoods(token) }
        return apiResult()
    }

    suspend fun expressCheckout(token: String, cartId: String?, showLoading: Boolean, onLoading: ((Boolean) -> Unit)?): Any? {
        onLoading?.invoke(showLoading)
        val apiResult = suspend { service.postExpressCheckout(token) }
        return apiResult()
    }

    suspend fun openExpressDelivery(token: String, showLoading: Boolean, onLoading: ((Boolean) -> Unit)?): Any? {
        onLoading?.invoke(showLoading)
        val apiResult = suspend { service.fetchOpenExpressDelivery(token) }
        return apiResult()
    }
}
