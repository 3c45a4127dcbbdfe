package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.cart.data.dto.response.toDomain
import com.rennetor.pelroro.features.order.data.dto.response.returnorder.toDomain
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderDetailUiModel

/**
 * Every nested value is converted behind a safe call, so a missing field in the response stays
 * null in the model rather than throwing. No defaults are filled in.
 */
fun ReturnOrderDetailDto.toDomain(): ReturnOrderDetailUiModel {
    // Fields such as appliedOrderPromotions, store, site and the status values pass through
    // unconverted, so their DTO types must already be assignable to the model's.
    return ReturnOrderDetailUiModel(
        appliedProductPromotions = appliedProductPromotions?.mapTo(ArrayList()) {
            // Each of the three lists is rebuilt into a fresh ArrayList, element by element. A
            // null list stays null, while an empty list becomes an empty ArrayList.
            it.toDomain()
        },
        code = code,
        totalPrice = totalPrice?.toDomain(),
        totalDiscounts = totalDiscounts?.toDomain(),
        isGuestCustomer = isGuestCustomer,
        subTotal = subTotal?.toDomain(),
        totalTax = totalTax?.toDomain(),
        deliveryAddress = deliveryAddress?.toDomain(),
        deliveryMode = deliveryMode?.toDomain(),
        chargeAmount = chargeAmount?.toDomain(),
        isGiftBox = isGiftBox,
        totalPriceWithTax = totalPriceWithTax?.toDomain(),
        isNet = isNet,
        orderGiftCardValue = orderGiftCardValue?.toDomain(),
        isCalculated = isCalculated,
        totalItems = totalItems,
        productDiscounts = productDiscounts?.toDomain(),
        appliedOrderPromotions = appliedOrderPromotions,
        statusDisplay = statusDisplay,
        created = created,
        isReviewed = isReviewed,
        isIs3D = isIs3D,
        orderDiscounts = orderDiscounts?.toDomain(),
        store = store,
        orderSubTotal = orderSubTotal?.toDomain(),
        entries = entries?.mapTo(ArrayList()) { it.toDomain() },
        site = site,
        doorPaymentType = doorPaymentType,
        guid = guid,
        ccPointAmount = ccPointAmount?.toDomain(),
        consignments = consignments?.mapTo(ArrayList()) { it.toDomain() },
        user = user?.toDomain(),
        deliveryCost = deliveryCost?.toDomain(),
        status = status,
        orderStatus = orderStatus
    )
}
