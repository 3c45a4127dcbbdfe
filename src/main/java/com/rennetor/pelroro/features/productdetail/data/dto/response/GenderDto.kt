/*
 * Holds a code and a name for a gender entry, both of which may be null.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class GenderDto(
    val code: String?,
    val name: String?
)
