/*
 * Maps a RegisterUserResponse to a RegisterUserResultUiModel, copying success and message as they
 * are, nulls included; the JvmName sets the Java facade class name.
 */
@file:JvmName("RegisterUserResponseKt")

package com.rennetor.pelroro.features.register.data.dto.response

import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserResultUiModel

fun RegisterUserResponse.toDomain(): RegisterUserResultUiModel {
    // Positional arguments must follow RegisterUserResultUiModel's constructor order.
    return RegisterUserResultUiModel(
        success, message
    )
}
