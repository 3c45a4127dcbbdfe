/*
 * Holds a discount amount that Gson reads from the JSON key TRY.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName

data class EurekaSearchItemPropertiesDiscount(
    @SerializedName("TRY")
    val tRY: Double? = null
)
