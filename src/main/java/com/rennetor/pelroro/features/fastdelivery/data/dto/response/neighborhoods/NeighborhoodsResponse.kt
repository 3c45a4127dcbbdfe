/*
 * Holds a neighborhood list response whose entries reuse the district DTO type, and the list may
 * be null.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.response.neighborhoods

import com.rennetor.pelroro.features.fastdelivery.data.dto.response.district.DistrictDto

data class NeighborhoodsResponse(
    val neighborhoods: ArrayList<DistrictDto>?,
)
