package com.rennetor.pelroro.features.cart.data.dto.response

/**
 * Stock status DTO
 */
data class StockDto(
    val stockLevel: Int?,
)
