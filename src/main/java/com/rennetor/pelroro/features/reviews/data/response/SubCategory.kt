/*
 * Response sub-category record whose fields are all nullable and default to null.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class SubCategory(
    val appView: Boolean? = null,
    val code: String? = null,
    val name: String? = null
)
