/*
 * Gson maps the JSON key TRY to a nullable Float, which stays null when the key is absent.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.google.gson.annotations.SerializedName

data class EurekaSearchItemPropertiesItemCardOriginalPrice(
    @SerializedName("TRY")
    val tRY: Float? = null
)
