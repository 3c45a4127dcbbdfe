/*
 * Pairs a nullable, mutable java.util.ArrayList of custom component items with a string order
 * number.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

import java.util.ArrayList

data class NonDenimCategoryComponentDto(
    val customComponentItems: ArrayList<CustomComponentItemDto>?,
    val orderNumber: String?
)
