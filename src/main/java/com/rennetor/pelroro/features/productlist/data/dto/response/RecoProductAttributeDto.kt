package com.rennetor.pelroro.features.productlist.data.dto.response

import com.google.gson.annotations.SerializedName

/**
 * sizeVariants is one nullable String, not a list; SerializedName uses snake_case.
 */
data class RecoProductAttributeDto(
    @field:SerializedName("size_variants")
    val sizeVariants: String?
)
