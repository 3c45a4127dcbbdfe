/*
 * Describes a variant by code, stock, url and option qualifiers, all defaulting to null.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class SelectedVariant(
    val code: String? = null,
    val stock: Stock? = null,
    val url: String? = null,
    val variantOptionQualifiers: List<VariantOptionQualifier>? = null
)
