/*
 * Maps a StockDto to a StockUiModel, copying both nullable stock fields unchanged.
 */
@file:JvmName("StockDtoKt")

package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.productlist.domain.StockUiModel

fun StockDto.toDomain(): StockUiModel {

    return StockUiModel(stockLevel = this.stockLevel, stockLevelStatus = this.stockLevelStatus)

}
