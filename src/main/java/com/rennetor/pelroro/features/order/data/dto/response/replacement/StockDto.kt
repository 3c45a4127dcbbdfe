/*
 * Holds a product's stock status text and its nullable integer stock level.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

data class StockDto(
    val stockLevelStatus: String?,
    val stockLevel: Int?
)
