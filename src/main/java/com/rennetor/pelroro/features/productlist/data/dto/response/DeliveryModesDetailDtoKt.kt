@file:JvmName("DeliveryModesDetailDtoKt")

package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel

/**
 * A null list stays null, and null elements are left out. Nested hepsiEkspressList entries recurse
 * into this same function, as deep as the data nests.
 */
fun DeliveryModesDetailDto.toDomain(): DeliveryModesDetailUiModel = DeliveryModesDetailUiModel(
    code = code,
    deliveryCost = deliveryCost?.toDomain(),
    description = description,
    description2 = description2,
    hepsiEkspressDeliveryMode = hepsiEkspressDeliveryMode?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
    isDefault = isDefault,
    isReturnDefaultFlag = isReturnDefaultFlag,
    isSameDay = isSameDay,
    isBankTransferAllowed = isBankTransferAllowed,
    name = name,
    paymentTypePrice = paymentTypePrice?.toDomain(),
    isSelected = isSelected,
    hepsiEkspressList = hepsiEkspressList?.mapNotNull { it?.toDomain() }?.toCollection(ArrayList()),
    hepsiDeliveryDayText = hepsiDeliveryDayText
)
