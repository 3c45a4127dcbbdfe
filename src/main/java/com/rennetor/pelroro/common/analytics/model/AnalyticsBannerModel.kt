/*
 * Holds optional analytics fields for one banner promotion; every field defaults to null, so
 * callers can set any subset.
 */
package com.rennetor.pelroro.common.analytics.model

import androidx.annotation.Keep

@Keep
data class AnalyticsBannerModel(
    val creativeName: String? = null,
    val creativeSlot: String? = null,
    val promotionName: String? = null,
    val promotionId: String? = null,
    val locationId: String? = null
)
