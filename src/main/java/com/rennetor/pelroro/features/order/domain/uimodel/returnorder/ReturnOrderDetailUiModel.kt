/*
 * Holds the details of one return order as a plain value: identifiers and status strings, flags,
 * money amounts, addresses, delivery mode, user, line entries, consignments and applied
 * promotions, all gathered into a single data class.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.returnorder

import com.rennetor.pelroro.features.order.domain.uimodel.ConsignmentUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderEntryUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.TotalPriceUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.UserUiModel

/**
 * Every property is nullable and defaults to null, so callers can build an instance from any
 * subset of fields by name, and every read must handle null. The generated equals, hashCode and
 * copy cover all properties. The lists are mutable ArrayLists held by reference, so changing one
 * after construction also changes what equality compares. Every money figure shares the
 * TotalPriceUiModel type, while appliedOrderPromotions holds elements typed only as Any.
 */
data class ReturnOrderDetailUiModel(
    val appliedProductPromotions: ArrayList<AppliedProductPromotionsItemUiModel>? = null,
    val code: String? = null,
    val totalPrice: TotalPriceUiModel? = null,
    val totalDiscounts: TotalPriceUiModel? = null,
    val isGuestCustomer: Boolean? = null,
    val subTotal: TotalPriceUiModel? = null,
    val totalTax: TotalPriceUiModel? = null,
    val deliveryAddress: DeliveryAddressUiModel? = null,
    val deliveryMode: DeliveryModeUiModel? = null,
    val chargeAmount: TotalPriceUiModel? = null,
    val isGiftBox: Boolean? = null,
    val totalPriceWithTax: TotalPriceUiModel? = null,
    val isNet: Boolean? = null,
    val orderGiftCardValue: TotalPriceUiModel? = null,
    val isCalculated: Boolean? = null,
    val totalItems: Int? = null,
    val productDiscounts: TotalPriceUiModel? = null,
    val appliedOrderPromotions: ArrayList<Any>? = null,
    val statusDisplay: String? = null,
    val created: String? = null,
    val isReviewed: Boolean? = null,
    val isIs3D: Boolean? = null,
    val orderDiscounts: TotalPriceUiModel? = null,
    val store: String? = null,
    val orderSubTotal: TotalPriceUiModel? = null,
    val entries: ArrayList<OrderEntryUiModel>? = null,
    val site: String? = null,
    val doorPaymentType: String? = null,
    val guid: String? = null,
    val billingAddress: DeliveryAddressUiModel? = null,
    val ccPointAmount: TotalPriceUiModel? = null,
    val consignments: ArrayList<ConsignmentUiModel>? = null,
    val user: UserUiModel? = null,
    val deliveryCost: TotalPriceUiModel? = null,
    val status: String? = null,
    val orderStatus: String? = null
)
