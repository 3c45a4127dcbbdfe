/*
 * Same TRY-keyed nullable Double mapping as the original price class.
 */
package com.rennetor.pelroro.features.search_auto_complete.data.dto.response

import com.google.gson.annotations.SerializedName

data class EurekaSearchItemPropertiesPrice(
    @SerializedName("TRY")
    val tRY: Double? = null
)
