/*
 * Pairs a gender code with its name; both default to null.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class Gender(
    val code: String? = null,
    val name: String? = null
)
