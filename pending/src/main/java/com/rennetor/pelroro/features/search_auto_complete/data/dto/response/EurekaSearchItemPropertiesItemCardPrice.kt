/*
 * Same TRY-keyed nullable Float mapping as the card original price class.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.google.gson.annotations.SerializedName

data class EurekaSearchItemPropertiesItemCardPrice(
    @SerializedName("TRY")
    val tRY: Float? = null
)
