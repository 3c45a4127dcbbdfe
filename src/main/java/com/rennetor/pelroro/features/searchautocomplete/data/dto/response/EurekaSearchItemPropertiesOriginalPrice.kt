/*
 * Gson reads the key TRY as a nullable Double, where the item-card price classes use Float.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName

data class EurekaSearchItemPropertiesOriginalPrice(
    @field:SerializedName("TRY")
    val tRY: Double? = null
)
