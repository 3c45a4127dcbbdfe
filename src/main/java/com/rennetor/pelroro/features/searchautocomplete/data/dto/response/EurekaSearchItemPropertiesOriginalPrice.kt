package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * Item-level original price under "TRY" as Double; null unless a value is given.
 */
data class EurekaSearchItemPropertiesOriginalPrice(
    @field:b_2("TRY")
    val tRY: Double? = null
)
