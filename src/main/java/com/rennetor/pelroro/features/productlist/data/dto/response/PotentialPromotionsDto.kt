/*
 * Holds a promotion's type, code and description, each possibly null.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class PotentialPromotionsDto(
    val promotionType: String?,
    val code: String?,
    val description: String?
)
