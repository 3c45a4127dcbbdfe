/*
 * Holds one product variant option with nested stock, price and qualifier DTOs; every field is
 * nullable.
 */
package com.rennetor.pelroro.features.product_list.data.dto.response

data class VariantOptionDto(
    val code: String?,
    val size: String?,
    val stock: StockDto?,
    val url: String?,
    val variantOptionQualifiers: ArrayList<VariantOptionQualifierDto?>?,
    val price: PriceDto?
)
