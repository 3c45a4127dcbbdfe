package com.rennetor.pelroro.features.product_list.data.dto.response

import n5.b_2

/**
 * Size variants are kept as one nullable string, not a list.
 */
data class RecoProductAttributeDto(
    @field:b_2("size_variants")
    val sizeVariants: String?
)
