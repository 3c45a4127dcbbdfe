package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.cart.data.dto.response.GiftProductsDto
import com.rennetor.pelroro.features.productlist.data.dto.response.PriceDto
import com.rennetor.pelroro.features.productlist.data.dto.response.ProductDto

/**
 * Carries both a single product and a products list, and each one is mapped on its own.
 */
data class OrderEntryDto(
    val updateable: Boolean?,
    val product: ProductDto?,
    val quantity: Int?,
    val totalPrice: PriceDto?,
    val entryNumber: Int?,
    val basePrice: BasePriceDto?,
    val totalBasePrice: PriceDto?,
    val products: ArrayList<ProductDto>?,
    val giftProducts: ArrayList<GiftProductsDto>?
)
