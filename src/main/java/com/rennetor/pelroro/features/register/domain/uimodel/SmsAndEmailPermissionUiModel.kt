/*
 * Email and SMS permission flags, each nullable and null by default.
 */
package com.rennetor.pelroro.features.register.domain.uimodel

data class SmsAndEmailPermissionUiModel(
    val mEmailPermission: Boolean? = null,
    val mSmsPermission: Boolean? = null
)
