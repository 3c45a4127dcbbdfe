/*
 * Copies a user response's uid and name straight into its UI model.
 */
package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.UserUiModel

fun UserDto.toDomain(): UserUiModel {
    return UserUiModel(
        uid = uid,
        name = name
    )
}
