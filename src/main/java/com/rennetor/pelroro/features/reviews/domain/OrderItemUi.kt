/*
 * Non-null UI row for one order item, carrying its reviewed state and flags for showing length and
 * size.
 */
package com.rennetor.pelroro.features.reviews.domain

import androidx.annotation.Keep

@Keep
data class OrderItemUi(
    val displayLength: Boolean,
    val displaySize: Boolean,
    val isReviewed: Boolean,
    val productCode: String,
    val name: String,
    val imageUrl: String
)
