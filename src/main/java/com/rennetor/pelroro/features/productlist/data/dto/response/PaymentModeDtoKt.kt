/*
 * Copies code and active into PaymentModeUiModel as they are, so a null active stays null rather
 * than becoming false.
 */
@file:JvmName("PaymentModeDtoKt")

package com.rennetor.pelroro.features.productlist.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.PaymentModeUiModel

fun PaymentModeDto.toDomain() = PaymentModeUiModel(
    code = code,
    active = active
)
