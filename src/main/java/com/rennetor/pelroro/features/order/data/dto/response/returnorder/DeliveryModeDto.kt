/*
 * Describes a delivery mode by code, name and description, plus a nested payment-type price and
 * delivery cost.
 */
package com.rennetor.pelroro.features.order.data.dto.response.returnorder

class DeliveryModeDto (
    val isIsDefault: Boolean?,
    val code: String?,
    val name: String?,
    val description: String?,
    val hepsiEkspressDeliveryMode: ArrayList<Any>?,
    val paymentTypePrice: PaymentTypePriceDto?,
    val deliveryCost: DeliveryCostDto?
)
