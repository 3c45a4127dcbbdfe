/*
 * Describes an app redirect target for Garanti payment as a parcelable model: deep links, Android
 * package and class names, parameters and a signature, all nullable.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GarantiPayUiModel(
    val IOSDeepLink: String?,
    val androidClassName: String?,
    val androidPackageName: String?,
    val parameters: String?,
    val signature: String?
) : Parcelable
