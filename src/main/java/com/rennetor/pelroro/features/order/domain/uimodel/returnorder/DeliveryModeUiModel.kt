/*
 * Describes a delivery mode, nesting its payment-type price and delivery cost; every field may be
 * null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.returnorder

class DeliveryModeUiModel(
    val isIsDefault: Boolean? = null,
    val code: String? = null,
    val name: String? = null,
    val description: String? = null,
    val hepsiEkspressDeliveryMode: List<Any>? = null,
    val paymentTypePrice: PaymentTypePriceUiModel? = null,
    val deliveryCost: DeliveryCostUiModel? = null
)
