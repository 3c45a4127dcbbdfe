/*
 * Holds one gift product from a cart response; every field is nullable, and price and images reuse
 * the product-list DTO types.
 */
package com.rennetor.pelroro.features.cart.data.dto.response

import com.rennetor.pelroro.features.productlist.data.dto.response.ImageDto
import com.rennetor.pelroro.features.productlist.data.dto.response.PriceDto

data class GiftProductsDto(
    val amount: PriceDto?,
    val code: String?,
    val endDate: String?,
    val message: String?,
    val startDate: String?,
    val type: String?,
    val email : String?,
    val username : String?,
    val images: ArrayList<ImageDto>?,
    val selectedMedia: String?,
    val hepsiDeliveryDayText: String?
)
