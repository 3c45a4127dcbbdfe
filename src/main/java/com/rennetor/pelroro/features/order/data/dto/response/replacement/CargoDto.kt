/*
 * Describes a cargo option; isDefault is a var, so it can be reassigned.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

data class CargoDto(
    val code: String?,

    val imageUrl: String?,

    var isDefault: Boolean?
)
