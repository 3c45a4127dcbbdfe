/*
 * Carries a nullable list of custom component items and an order number.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class NonDenimCategoryComponentDto(
    val customComponentItems: ArrayList<CustomComponentItemDto>?,
    val orderNumber: String?,


    )
