/*
 * Holds a return order's details as a flat set of read-only, nullable values. Its price and amount
 * fields reuse the cart's TotalPriceDto, and DeliveryAddressDto serves for both the delivery and
 * the billing address.
 */
package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.cart.data.dto.response.TotalPriceDto
import com.rennetor.pelroro.features.order.data.dto.response.returnorder.AppliedProductPromotionsItemDto
import com.rennetor.pelroro.features.order.data.dto.response.returnorder.DeliveryAddressDto
import com.rennetor.pelroro.features.order.data.dto.response.returnorder.DeliveryModeDto

/**
 * Being a data class, its equality, hashCode and copy cover every property. No property has a
 * default, so each must be passed to the constructor, even if only as null, and callers must
 * null-check each before use. The list properties are vals but hold mutable ArrayLists.
 * appliedOrderPromotions is typed Any, so its items need casting.
 */
data class ReturnOrderDetailDto(
    val code: String?,
    val created: String?,
    val entries: ArrayList<OrderEntryDto>?,
    val chargeAmount: TotalPriceDto?,
    val consignments: ArrayList<ConsignmentDto>?,
    val appliedProductPromotions: ArrayList<AppliedProductPromotionsItemDto>?,
    val totalPrice: TotalPriceDto?,
    val totalDiscounts: TotalPriceDto?,
    val isGuestCustomer: Boolean?,
    val subTotal: TotalPriceDto?,
    val totalTax: TotalPriceDto?,
    val deliveryAddress: DeliveryAddressDto?,
    val deliveryMode: DeliveryModeDto?,
    val isGiftBox: Boolean?,
    val totalPriceWithTax: TotalPriceDto?,
    val isNet: Boolean?,
    val orderGiftCardValue: TotalPriceDto?,
    val isCalculated: Boolean?,
    val totalItems: Int?,
    val productDiscounts: TotalPriceDto?,
    val appliedOrderPromotions: ArrayList<Any>?,
    val statusDisplay: String?,
    val isReviewed: Boolean?,
    val isIs3D: Boolean?,
    val orderDiscounts: TotalPriceDto?,
    val store: String?,
    val orderSubTotal: TotalPriceDto?,
    val site: String?,
    val doorPaymentType: String?,
    val guid: String?,
    val billingAddress: DeliveryAddressDto?,
    val ccPointAmount: TotalPriceDto?,
    val user: UserDto?,
    val deliveryCost: TotalPriceDto?,
    val status: String?,
    val orderStatus: String?
)
