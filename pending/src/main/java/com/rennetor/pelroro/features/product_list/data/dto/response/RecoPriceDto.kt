/*
 * Reads the JSON key "TRY" into tryCode through Gson's SerializedName, imported as b_2.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

import com.google.gson.annotations.SerializedName as b_2

data class RecoPriceDto(
    @field:b_2("TRY")
    val tryCode: String?
)
