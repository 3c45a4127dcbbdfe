/*
 * Holds a nullable list of LinkDto taken from the product-detail data layer, null by default.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacement

import com.rennetor.pelroro.features.productdetail.data.dto.response.LinkDto

data class TopMenunavigationNodeUiModel(
    val links: ArrayList<LinkDto>? = null
)
