/*
 * Holds one district's isocode and name, both nullable and reassignable.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.response.district

data class DistrictDto(
    var isocode: String?,
    var name: String?,
)
