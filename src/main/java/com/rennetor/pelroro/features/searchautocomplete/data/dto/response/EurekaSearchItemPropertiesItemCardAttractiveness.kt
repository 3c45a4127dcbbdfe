/*
 * Holds an attractiveness score that Gson reads from attractiveness_score, staying null when
 * absent.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName

data class EurekaSearchItemPropertiesItemCardAttractiveness(
    @SerializedName("attractiveness_score")
    val attractivenessScore: Float? = null
)
