@file:JvmName("ConsignmentDtoKt")

package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.cart.data.dto.response.toDomain
import com.rennetor.pelroro.features.order.domain.uimodel.ConsignmentUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.toOrderProductUiModel

/**
 * Null lists and a null shippingAddress stay null, not empty. trackingLink feeds the tackingLink
 * parameter.
 */
fun ConsignmentDto.toDomain(): ConsignmentUiModel = ConsignmentUiModel(
    code = this.code,
    consignmentStatus = this.consignmentStatus,
    entries = this.entries?.map {
        it.toDomain()
    },
    shippingAddress = this.shippingAddress?.toDomain(),
    status = this.status,
    tackingLink = this.trackingLink,
    products = this.products?.map {
        it.toOrderProductUiModel()
    },
    giftProducts = this.giftProducts?.map {
        it.toDomain()
    },
    invoiceLinkUrl = this.invoiceLinkUrl,
    invoiceMessage = this.invoiceMessage
)
