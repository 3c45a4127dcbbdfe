/*
 * Holds a province's isocode and name, either of which may be null.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.address

data class ProvinceDto (

	val isocode : String?,
	val name : String?
)
