package com.rennetor.pelroro.features.productlist.data.dto.response

import com.google.gson.annotations.SerializedName as b_2

/**
 * sizeVariants is one nullable String, not a list; b_2 uses snake_case.
 */
data class RecoProductAttributeDto(
    @field:b_2("size_variants")
    val sizeVariants: String?
)
