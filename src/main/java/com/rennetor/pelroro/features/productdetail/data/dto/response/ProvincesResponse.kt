/*
 * Wraps a province list; the list and each entry may be null.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.fastdelivery.data.dto.response.province.ProvinceItemDto

data class ProvincesResponse(
    val provinces: ArrayList<ProvinceItemDto?>?
)
