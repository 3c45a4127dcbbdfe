package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.cart.data.dto.response.toDomain
import com.rennetor.pelroro.features.order.data.dto.response.returnorder.toDomain
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderDetailUiModel

fun ReturnOrderDetailDto.toDomain(): ReturnOrderDetailUiModel {
    return ReturnOrderDetailUiModel(
        appliedProductPromotions = appliedProductPromotions?.map {
            it.toDomain()
        },
        code = code,
        totalPrice = totalPrice?.toDomain(),
        totalDiscounts = totalDiscounts?.toDomain(),
        guestCustomer = isGuestCustomer,
        subTotal = subTotal?.toDomain(),
        totalTax = totalTax?.toDomain(),
        deliveryAddress = deliveryAddress?.toDomain(),
        deliveryMode = deliveryMode?.toDomain(),
        chargeAmount = chargeAmount?.toDomain(),
        giftBox = isGiftBox,
        totalPriceWithTax = totalPriceWithTax?.toDomain(),
        net = isNet,
        orderGiftCardValue = orderGiftCardValue?.toDomain(),
        calculated = isCalculated,
        totalItems = totalItems,
        productDiscounts = productDiscounts?.toDomain(),
        appliedOrderPromotions = appliedOrderPromotions,
        statusDisplay = statusDisplay,
        created = created,
        reviewed = isReviewed,
        is3D = isIs3D,
        orderDiscounts = orderDiscounts?.toDomain(),
        store = store,
        orderSubTotal = orderSubTotal?.toDomain(),
        entries = entries?.map { it.toDomain() },
        site = site,
        doorPaymentType = doorPaymentType,
        guid = guid,
        ccPointAmount = ccPointAmount?.toDomain(),
        consignments = consignments?.map { it.toDomain() },
        user = user?.toDomain(),
        deliveryCost = deliveryCost?.toDomain(),
        status = status,
        orderStatus = orderStatus
    )
}
