/*
 * Carries a recommended product's size variants, read from the JSON key size_variants.
 */
package com.rennetor.pelroro.features.cart.presentation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RecoProductAttribute(
    @SerializedName("size_variants")
    val sizeVariants: String?
)
