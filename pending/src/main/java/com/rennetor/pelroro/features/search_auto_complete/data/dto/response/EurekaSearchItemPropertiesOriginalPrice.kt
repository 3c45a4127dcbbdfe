/*
 * Gson maps the JSON key TRY to a nullable Double, unlike the card price classes, which use Float.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.google.gson.annotations.SerializedName

data class EurekaSearchItemPropertiesOriginalPrice(
    @SerializedName("TRY")
    val tRY: Double? = null
)
