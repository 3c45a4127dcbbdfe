/*
 * Carries one selected product variant from a response, with every field and list entry nullable;
 * stock and price use the product list package's imported types.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

import com.rennetor.pelroro.features.productlist.data.dto.response.PriceDto
import com.rennetor.pelroro.features.productlist.data.dto.response.StockDto
import com.rennetor.pelroro.features.productlist.data.dto.response.VariantOptionQualifierDto

data class SelectedDto(
    val code: String?,
    val priceData: PriceDto?,
    val stock: StockDto?,
    val url: String?,
    val variantOptionQualifiers: ArrayList<VariantOptionQualifierDto?>?
)
