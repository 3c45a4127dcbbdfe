/*
 * Converts a return order DTO into its ui model, copying each field unchanged except details.
 */
@file:JvmName("ReturnOrderDtoKt")

package com.rennetor.pelroro.features.order.data.dto.response.returnorder

import com.rennetor.pelroro.features.order.data.dto.response.toDomain
import com.rennetor.pelroro.features.order.domain.uimodel.returnorder.ReturnOrderUiModel

fun ReturnOrderDto.toDomain() = ReturnOrderUiModel(
    code = this.code,
    statusDisplay = this.statusDisplay,
    guid = this.guid,
    details = this.details?.toDomain(),
    status = this.status,
    orgOrderCode = this.orgOrderCode
)
