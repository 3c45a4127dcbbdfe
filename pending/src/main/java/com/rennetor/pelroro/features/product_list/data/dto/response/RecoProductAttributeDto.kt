/*
 * Binds the JSON key "size_variants" to sizeVariants through b_2, the alias for SerializedName.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

import com.google.gson.annotations.SerializedName as b_2

data class RecoProductAttributeDto(
    @field:b_2("size_variants")
    val sizeVariants: String?
)
