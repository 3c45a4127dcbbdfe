/*
 * Converts SmsAndEmailPermissionDto to SmsAndEmailPermissionUiModel, copying both nullable
 * permission flags as they are.
 */
package com.rennetor.pelroro.features.register.data.dto.response

import com.rennetor.pelroro.features.register.domain.uimodel.SmsAndEmailPermissionUiModel

fun SmsAndEmailPermissionDto.toDomain() = SmsAndEmailPermissionUiModel(
    mEmailPermission = mEmailPermission,
    mSmsPermission = mSmsPermission
)
