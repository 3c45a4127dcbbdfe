/*
 * Holds a stock count and status text, both possibly null.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

data class StockDto(
    val stockLevel: Int?,
    val stockLevelStatus: String?
)
