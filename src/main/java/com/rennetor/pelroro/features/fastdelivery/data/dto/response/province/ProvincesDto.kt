/*
 * Holds a mutable list of province items that may be null when no list is present.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.response.province

data class ProvincesDto(val provinces: ArrayList<ProvinceItemDto>?)
