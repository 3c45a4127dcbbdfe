/*
 * Holds a nullable, mutable ArrayList of LinkDto entries. Null is distinct from empty.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class TopMenunavigationNodeDto(
    val links: ArrayList<LinkDto>?,
)
