package com.rennetor.pelroro.features.cart.presentation.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class RecoProductAttribute(
    @b_2("size_variants")
    val sizeVariants: String?
)
