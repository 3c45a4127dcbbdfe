/*
 * Converts a cancellation response into CancelOrderUiModel, copying the message and success flag
 * unchanged.
 */
@file:JvmName("CancelOrderDtoKt")

package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.CancelOrderUiModel

fun CancelOrderDto.toDomain(): CancelOrderUiModel = CancelOrderUiModel(this.message, this.success)
