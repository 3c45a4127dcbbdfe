/*
 * Holds a cuff's name as its single field, which may be null.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class CuffDto(
    val name: String?
)
