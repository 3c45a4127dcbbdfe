/*
 * Describes one product image; height and width are strings, not numbers, and all fields default
 * to null.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class ProductImage(
    val format: String? = null,
    val height: String? = null,
    val imageType: String? = null,
    val url: String? = null,
    val width: String? = null
)
