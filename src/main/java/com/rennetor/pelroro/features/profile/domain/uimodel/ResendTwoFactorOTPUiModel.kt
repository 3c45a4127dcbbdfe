/*
 * Has no fields, so every successful resend shares this one parcelable instance.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import android.os.Parcelable

import androidx.annotation.Keep

import common.UiModelMarker

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data object ResendTwoFactorOTPUiModel : UiModelMarker, Parcelable
