package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.cart.data.dto.response.GiftProductsDto
import com.rennetor.pelroro.features.productlist.data.dto.response.ProductDto
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * The key given to SerializedName is spelled "consigmentStatus"; keep that spelling even though the property
 * is consignmentStatus.
 */
data class ConsignmentDto(
    val code: String?,
    @SerializedName("consigmentStatus") val consignmentStatus: String?,
    val entries: ArrayList<EntriesItemDto>?,
    val shippingAddress: ShippingAddressDto?,
    val status: String?,
    val trackingLink: String?,
    val products: ArrayList<ProductDto>?,
    val giftProducts: ArrayList<GiftProductsDto>?,
    val invoiceLinkUrl: String?,
    val invoiceMessage: String?
)
