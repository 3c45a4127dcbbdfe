/*
 * Converts a logout reply into LogoutUiModel, passing message through unchanged.
 */
package com.rennetor.pelroro.features.profile.data.dto.response

import com.rennetor.pelroro.features.profile.domain.uimodel.LogoutUiModel

fun LogoutResponse.toDomain(): LogoutUiModel {
    return LogoutUiModel(
        success = this.success ?: true,
        message = this.message
    )
}
