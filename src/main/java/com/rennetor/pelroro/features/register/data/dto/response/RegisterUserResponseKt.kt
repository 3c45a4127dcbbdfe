@file:JvmName("RegisterUserResponseKt")

package com.rennetor.pelroro.features.register.data.dto.response

import com.rennetor.pelroro.features.register.domain.uimodel.RegisterUserUiModel2

fun RegisterUserResponse.toDomain(): RegisterUserUiModel2 {
    // Positional arguments must follow RegisterUserUiModel2's constructor order.
    return RegisterUserUiModel2(
        success, message
    )
}
