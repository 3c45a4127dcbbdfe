package com.rennetor.pelroro.features.productlist.data.dto.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * The b_2 argument "TRY" differs from the property name tryCode.
 */
data class RecoPriceDto(
    @field:b_2("TRY")
    val tryCode: String?
)
