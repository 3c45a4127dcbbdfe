/*
 * Groups order entries with review configs; reviewCriteriaAgreement has no default, so every
 * constructor call must pass it, even null.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class CustomerReviewResponse(
    val orderEntries: List<OrderEntry>? = null,
    val reviewConfigs: ReviewConfigs? = null,
    val reviewCriteriaAgreement: ReviewCriteriaAgreement?
)
