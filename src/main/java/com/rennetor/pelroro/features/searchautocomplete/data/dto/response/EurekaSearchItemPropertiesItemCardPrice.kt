/*
 * Gson maps the JSON key TRY to a nullable Float, the same shape as the original-price card class.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName

data class EurekaSearchItemPropertiesItemCardPrice(
    @field:SerializedName("TRY")
    val tRY: Float? = null
)
