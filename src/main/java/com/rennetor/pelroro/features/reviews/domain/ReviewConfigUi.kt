/*
 * Groups review settings: allowed media types, whether comment text and media show, and media
 * count and megabyte size limits.
 */
package com.rennetor.pelroro.features.reviews.domain

import androidx.annotation.Keep

@Keep
data class ReviewConfigUi(
    val allowedMediaTypes: List<String>,
    val commentMediaVisible: Boolean,
    val commentTextVisible: Boolean,
    val maxMediaCount: Int,
    val maxMediaSizeMb: Int
)
