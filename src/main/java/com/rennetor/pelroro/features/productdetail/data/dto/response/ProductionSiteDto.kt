/*
 * Holds a production site as an ISO code and a name.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class ProductionSiteDto(
    val isocode: String?,
    val name: String?
)
