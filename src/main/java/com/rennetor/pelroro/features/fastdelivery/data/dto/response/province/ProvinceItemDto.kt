/*
 * Holds one province's isocode and name, both nullable.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.response.province

data class ProvinceItemDto(
    val isocode: String?,
    val name: String?
)
