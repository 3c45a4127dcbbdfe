/*
 * Converts a StockDto into the product list's StockUiModel, passing stock level and status across.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.productlist.domain.StockUiModel

fun StockDto.toDomain(): StockUiModel {
    return StockUiModel(stockLevel  = stockLevel, stockLevelStatus = stockLevelStatus)
}
