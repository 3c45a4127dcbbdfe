/*
 * Holds a colour's code and name as received; both may be null.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class ColourDto(
    val code: String?,
    val name: String?
)
