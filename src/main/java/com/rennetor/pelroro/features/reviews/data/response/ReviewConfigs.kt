/*
 * Holds review settings such as media limits and visibility flags; every field defaults to null
 * when not supplied.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

/**
 * Keep stops code shrinkers from removing or renaming this class.
 */
@Keep
data class ReviewConfigs(
    val allowedMediaTypes: String? = null,
    val commentMediaVisible: Boolean? = null,
    val commentTextVisible: Boolean? = null,
    val maxMediaCount: Int? = null,
    val maxMediaSize: Int? = null,
    val reviewCriteria: String? = null
)
