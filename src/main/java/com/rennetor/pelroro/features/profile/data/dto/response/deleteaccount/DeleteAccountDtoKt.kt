/*
 * Copies DeleteAccountDto into DeleteAccountUiModel field by field, keeping nulls as they are.
 */
package com.rennetor.pelroro.features.profile.data.dto.response.deleteaccount

import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteAccountUiModel

fun DeleteAccountDto.toDomain() = DeleteAccountUiModel(
    success = this.success,
    message = this.message
)
