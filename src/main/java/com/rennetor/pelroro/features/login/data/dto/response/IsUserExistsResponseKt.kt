/*
 * Copies each IsUserExistsResponse field unchanged into an IsUserExistsUiModel, passing nulls
 * through; JvmName fixes the Java class name.
 */
@file:JvmName("IsUserExistsResponseKt")

package com.rennetor.pelroro.features.login.data.dto.response

import com.rennetor.pelroro.features.login.domain.uimodel.IsUserExistsUiModel

fun IsUserExistsResponse.toDomain() = IsUserExistsUiModel(
    success = success,
    message = message,
    message2 = message2
)
