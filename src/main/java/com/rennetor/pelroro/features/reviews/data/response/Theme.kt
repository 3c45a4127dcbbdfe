/*
 * Response theme record with the same nullable, null-defaulting fields as the sub-category.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class Theme(
    val appView: Boolean? = null,
    val code: String? = null,
    val name: String? = null
)
