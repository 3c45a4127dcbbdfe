/*
 * Holds a stock count and its status text, both nullable.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

data class StockDto(
    val stockLevel: Int?,
    val stockLevelStatus: String?
)
