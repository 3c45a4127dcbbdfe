/*
 * Carries a promotion's type, code and description, all nullable.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class PotentialPromotionsDto(
    val promotionType: String?,
    val code: String?,
    val description : String?
)
