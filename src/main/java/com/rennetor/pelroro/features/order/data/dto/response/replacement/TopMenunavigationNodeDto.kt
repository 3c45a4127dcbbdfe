/*
 * Holds a navigation node's list of product-detail LinkDto items; the list defaults to null.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.productdetail.data.dto.response.LinkDto
import java.util.ArrayList

data class TopMenunavigationNodeDto(
    val links: ArrayList<LinkDto>? = null,
)
