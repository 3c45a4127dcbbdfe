/*
 * Holds the nullable list of district DTOs carried by one response.
 */
package com.rennetor.pelroro.features.fastdelivery.data.dto.response.district

data class DistrictsResponse(
    val districts: ArrayList<DistrictDto>?,
)
