/*
 * Pairs a main category code with its name, both defaulting to null.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class MainCategory(
    val code: String? = null,
    val name: String? = null
)
