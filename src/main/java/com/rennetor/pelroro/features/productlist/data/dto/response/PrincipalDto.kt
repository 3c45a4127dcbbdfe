/*
 * Names a principal by a non-null uid and an optional name.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class PrincipalDto(
    val name: String?,
    val uid: String
)
