/*
 * Response name, qualifier and value triple; each field is nullable and defaults to null.
 */
package com.rennetor.pelroro.features.reviews.data.response

import androidx.annotation.Keep

@Keep
data class VariantOptionQualifier(
    val name: String? = null,
    val qualifier: String? = null,
    val value: String? = null
)
