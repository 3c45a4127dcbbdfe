/*
 * Describes a price that carries one optional string under the property TRY.
 */
package com.rennetor.pelroro.features.home.data.dto.response

data class RecoPriceDto(
    val TRY: String?,
)
