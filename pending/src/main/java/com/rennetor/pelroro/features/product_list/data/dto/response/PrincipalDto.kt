/*
 * Holds a principal with an optional name and a required uid, as nested in ReviewDto.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class PrincipalDto(
    val name: String?,
    val uid: String
)
