/*
 * Product coordinates as strings, copied unparsed into positionX and positionY.
 */
package com.rennetor.pelroro.features.home.data.dto.response.melsazo

data class PositionDto(
    val x: String?,
    val y: String?
)
