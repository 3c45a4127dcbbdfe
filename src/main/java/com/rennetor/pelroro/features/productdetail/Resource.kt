package com.rennetor.pelroro.features.productdetail

import com.rennetor.pelroro.features.fastdelivery.data.dto.response.district.DistrictsResponse
import com.rennetor.pelroro.features.productdetail.data.dto.response.ProvincesResponse

/** What a store call of StoreRepositoryImpl's keyed form gives: its value, or the exception it threw. */
sealed class Resource<T> {
    data class Success<T>(val data: T) : Resource<T>()
    data class Error<T>(val exception: Exception) : Resource<T>()
}

/** Runs [call] and wraps what it returns, or what it throws, in a [Resource]. */
suspend fun <T> makeCall(call: suspend () -> T): Resource<T?> =
    try {
        Resource.Success(call())
    } catch (e: Exception) {
        Resource.Error(e)
    }

/** The districts and provinces answers under the names the keyed calls give them. */
typealias DistrictResponse = DistrictsResponse
typealias ProvinceResponse = ProvincesResponse
