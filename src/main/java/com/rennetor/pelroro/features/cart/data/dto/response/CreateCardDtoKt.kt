/*
 * Converts the DTO to its UI model, replacing a null code or guid with an empty string.
 */
@file:JvmName("CreateCardDtoKt")

package com.rennetor.pelroro.features.cart.data.dto.response

import com.rennetor.pelroro.features.cart.domain.uimodel.CreateCardUiModel

fun CreateCardDto.toUiModel(): CreateCardUiModel {
    return CreateCardUiModel(
        code = code ?: "",
        guid = guid ?: ""
    )
}
