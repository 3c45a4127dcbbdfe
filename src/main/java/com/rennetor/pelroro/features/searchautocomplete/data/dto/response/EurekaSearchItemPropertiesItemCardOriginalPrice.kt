package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Card original price under key "TRY", stored as Float, while the item-level price classes use
 * Double.
 */
data class EurekaSearchItemPropertiesItemCardOriginalPrice(
    @field:b_2("TRY")
    val tRY: Float? = null
)
