/*
 * Holds a variant type, an untyped option list and the selected variant, each defaulting to null.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class BaseOption(
    val options: List<Any?>? = null,
    val selected: SelectedVariant? = null,
    val variantType: String? = null
)
