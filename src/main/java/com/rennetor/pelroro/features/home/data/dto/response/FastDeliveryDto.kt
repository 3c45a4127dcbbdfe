/*
 * Describes a fast delivery entry that carries only an optional name.
 */
package com.rennetor.pelroro.features.home.data.dto.response

data class FastDeliveryDto(
    val name: String?
)
