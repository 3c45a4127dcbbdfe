/*
 * Holds the inputs of a customer lookup, passed on as use-case parameters.
 */
package com.rennetor.pelroro.features.profile.data.dto.request

import androidx.annotation.Keep
import usecase.UseCaseParams

@Keep
data class GetCustomerRequestDto(
    val mobilePhone: String?,
    val channel: String?,
    val requestId: String?,
    val storeCode: String?,
    val timeStamp: String?,
    val accessToken: String? = null,
    val newRequest: Boolean = true
) : UseCaseParams
