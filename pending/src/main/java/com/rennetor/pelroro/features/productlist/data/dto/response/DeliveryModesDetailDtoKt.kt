@file:JvmName("DeliveryModesDetailDtoKt")

package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel

/**
 * Nulls pass through unchanged: a null list stays null, and null elements map to null. Nested
 * hepsiEkspressList entries recurse into this same function, as deep as the data nests.
 */
fun DeliveryModesDetailDto.toDomain() = DeliveryModesDetailUiModel(
    code = code,
    deliveryCost = deliveryCost?.toDomain(),
    description = description,
    description2 = description2,
    hepsiEkspressDeliveryMode = hepsiEkspressDeliveryMode?.map { it?.toDomain() },
    isDefault = isDefault,
    isReturnDefaultFlag = isReturnDefaultFlag,
    isSameDay = isSameDay,
    isBankTransferAllowed = isBankTransferAllowed,
    name = name,
    paymentTypePrice = paymentTypePrice?.toDomain(),
    isSelected = isSelected,
    hepsiEkspressList = hepsiEkspressList?.map { it?.toDomain() },
    hepsiDeliveryDayText = hepsiDeliveryDayText
)
