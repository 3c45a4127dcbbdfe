package com.rennetor.pelroro.features.order.data.dto.response.returnorder

import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.DeliveryModeUiModel

fun DeliveryModeDto.toDomain(): DeliveryModeUiModel {
    // The untyped hepsiEkspressDeliveryMode list is passed on without conversion.
    return DeliveryModeUiModel(
        isIsDefault = isIsDefault,
        code= code,
        name= name,
        description= description,
        hepsiEkspressDeliveryMode= hepsiEkspressDeliveryMode,
        paymentTypePrice= paymentTypePrice?.toDomain(),
        deliveryCost= deliveryCost?.toDomain()
        )
}
