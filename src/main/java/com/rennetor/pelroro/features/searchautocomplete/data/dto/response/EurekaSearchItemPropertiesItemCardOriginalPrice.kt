/*
 * Gson reads the JSON key TRY into this nullable Float, which stays null when the key is absent.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName

data class EurekaSearchItemPropertiesItemCardOriginalPrice(
    @field:SerializedName("TRY")
    val tRY: Float? = null
)
