package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * The score defaults to null, so an absent value stays null.
 */
data class EurekaSearchItemPropertiesItemCardAttractiveness(
    @b_2("attractiveness_score")
    val attractivenessScore: Float? = null
)
