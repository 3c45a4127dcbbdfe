/*
 * Pairs a category code with a URL; both default to null.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class CategoryMinimal(
    val code: String? = null,
    val url: String? = null
)
