/*
 * One installment option with mutable, nullable properties, so isSelected can be changed in place.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

data class GetInstallmentsItemUiModel(
    var totalPayment: String? = null,
    var count: Int? = null,
    var payment: String? = null,
    var isSelected: Boolean? = null
)
