/*
 * Holds a fit's nullable code and name from the response.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class FitDto(
    val code: String?,
    val name: String?
)
