/*
 * Converts a consignment response into ConsignmentUiModel. Scalar fields are copied directly,
 * while each nested list element and the shipping address go through their own mappers.
 */
@file:JvmName("ConsignmentDtoKt")

package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.cart.data.dto.response.toDomain
import com.rennetor.pelroro.features.order.domain.uimodel.ConsignmentUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toOrderProductUiModel

/**
 * Null lists and a null shippingAddress stay null, not empty.
 */
fun ConsignmentDto.toDomain(): ConsignmentUiModel = ConsignmentUiModel(
    code = this.code,
    consignmentStatus = this.consignmentStatus,
    entries = this.entries?.mapTo(ArrayList()) {
        // mapTo(ArrayList()) builds a new ArrayList and keeps the element order.
        it.toDomain()
    },
    shippingAddress = this.shippingAddress?.toDomain(),
    status = this.status,
    trackingLink = this.trackingLink,
    products = this.products?.mapTo(ArrayList()) {
        it.toOrderProductUiModel()
    },
    giftProducts = this.giftProducts?.mapTo(ArrayList()) {
        it.toDomain()
    },
    invoiceLinkUrl = this.invoiceLinkUrl,
    invoiceMessage = this.invoiceMessage
)
