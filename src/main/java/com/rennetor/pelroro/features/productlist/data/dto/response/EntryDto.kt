/*
 * Holds one response entry with every field nullable, so absent values arrive as null.
 */
package com.rennetor.pelroro.features.productlist.data.dto.response

data class EntryDto(

    val product: ProductDto?,
    val basePrice: PriceDto?,
    val discountPrice: PriceDto?,
    val quantity: Int?,
    val entryNumber: Int?,
    val totalPrice: PriceDto?,
    val totalBasePrice: PriceDto?
)
