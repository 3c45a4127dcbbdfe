/*
 * Gson reads the JSON key TRY into a nullable Double, which stays null when the key is missing.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName

data class EurekaSearchItemPropertiesPrice(
    @field:SerializedName("TRY")
    val tRY: Double? = null
)
