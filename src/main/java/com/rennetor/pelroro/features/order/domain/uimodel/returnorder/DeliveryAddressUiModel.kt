/*
 * Holds a delivery address for return-order display, nesting CountryUiModel; every field is
 * nullable and defaults to null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.returnorder

import com.rennetor.pelroro.features.order.domain.uimodel.CountryUiModel

/**
 * As a data class, equal field values make instances equal.
 */
data class DeliveryAddressUiModel(
    val country: CountryUiModel? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val addressTitle: String? = null,
    val phone: String? = null,
    val visibleInAddressBook: Boolean? = null,
    val postalCode: String? = null,
    val shippingAddress: Boolean? = null,
    val id: String? = null,
    val line1: String? = null,
    val defaultAddress: Boolean? = null
)
