/*
 * Holds a colour's code and name, both of which may be null.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class ColourDto(
    val code: String?,
    val name: String?
)
