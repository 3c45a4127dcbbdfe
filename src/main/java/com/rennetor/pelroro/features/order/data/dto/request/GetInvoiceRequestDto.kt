/*
 * Use-case parameters that fetch an invoice by its code; Gson writes accessToken as access_token.
 */
package com.rennetor.pelroro.features.order.data.dto.request

import com.google.gson.annotations.SerializedName
import usecase.UseCaseParams

data class GetInvoiceRequestDto(
    val code: String,
    @SerializedName("access_token")
    val accessToken: String?=null,
    ):UseCaseParams
