/*
 * Holds optional analytics fields for an item list's location; every field defaults to null,
 * including categoryHierarchy.
 */
package com.rennetor.pelroro.common.analytics.model

import androidx.annotation.Keep

@Keep
data class AnalyticsLocationModel(
    val itemListLocation: String? = null,
    val itemListName: String? = null,
    val itemListId: String? = null,
    val categoryHierarchy: List<String>? = null
)
