/*
 * Carries a resent OTP result; its only field defaults to null.
 */
package com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass

import common.UiModelMarker

data class MasterPassResentOtpUiModel(
    val test: String? = null
) : UiModelMarker
