package com.rennetor.pelroro.features.productlist.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName argument "TRY" differs from the property name tryCode.
 */
data class RecoPriceDto(
    @field:SerializedName("TRY")
    val tryCode: String?
)
