/*
 * Holds a production site's nullable ISO code and name.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class ProductionSiteDto(
    val isocode: String?,
    val name: String?

)
