/*
 * Holds a cuff's name, which may be null.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class CuffDto(
    val name: String?
)
