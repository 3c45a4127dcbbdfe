/*
 * Holds the replacement and refund response as Gson reads it. Every field is nullable, and Gson
 * leaves any key missing from the JSON as null.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.productlist.data.dto.response.FitDto
import com.google.gson.annotations.SerializedName

data class ReplacementResponse(
    // The backend spells this key "replecmentReason".
    @SerializedName("replecmentReason")
    val replacementReason: ArrayList<FitDto>?,
    val result: ArrayList<ResultItemDto>?,
    val refundReason: ArrayList<FitDto>?,
    val cargo: ArrayList<CargoDto>?,
    val isIbanMust: Boolean?,
    val resultListSize: ArrayList<ResultListSizeItemDto>?,
    val message: String?,
    val isSuccess: String?,
    val hasCorporateInvoice: Boolean?
)
