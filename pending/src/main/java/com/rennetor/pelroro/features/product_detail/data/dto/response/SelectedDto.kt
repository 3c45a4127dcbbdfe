/*
 * Holds one selected variant's response data with every field nullable. Price, stock and qualifier
 * types come from the product list feature's response package, not this one.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

import com.rennetor.pelroro.features.product_list.data.dto.response.PriceDto
import com.rennetor.pelroro.features.product_list.data.dto.response.VariantOptionQualifierDto

import java.util.ArrayList

data class SelectedDto(
    val code: String?,
    val priceData: PriceDto?,
    val stock: com.rennetor.pelroro.features.product_list.data.dto.response.StockDto?,
    val url: String?,
    val variantOptionQualifiers: ArrayList<VariantOptionQualifierDto?>?
)
