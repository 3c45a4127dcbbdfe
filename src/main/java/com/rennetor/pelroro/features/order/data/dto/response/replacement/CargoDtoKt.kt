/*
 * Copies code, imageUrl and isDefault into CargoUiModel in that positional order.
 */
@file:JvmName("CargoDtoKt")

package com.rennetor.pelroro.features.order.data.dto.response.replacement

import com.rennetor.pelroro.features.order.domain.uimodel.replacement.CargoUiModel

fun CargoDto.toDomain() = CargoUiModel(
    code, imageUrl, isDefault
)
