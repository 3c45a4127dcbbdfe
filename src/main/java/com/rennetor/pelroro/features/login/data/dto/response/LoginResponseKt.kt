/*
 * Maps LoginResponse to LoginUiModel field by field, keeping nulls as they are; JvmName sets the
 * Java class name.
 */
@file:JvmName("LoginResponseKt")

package com.rennetor.pelroro.features.login.data.dto.response

import com.rennetor.pelroro.features.login.domain.uimodel.LoginUiModel

fun LoginResponse.toDomain() = LoginUiModel(
    success = success,
    message = message,
    message2 = message2
)
