package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.GarantiPayUiModel

data class GarantiPayDto(
    val IOSDeepLink: String?,
    val androidClassName: String?,
    val androidPackageName: String?,
    val parameters: String?,
    val signature: String?
) {
    /**
     * Nulls pass through unchecked, so the UI model must cope with any missing value.
     */
    fun toDomain() = GarantiPayUiModel(
        IOSDeepLink = IOSDeepLink,
        androidClassName = androidClassName,
        androidPackageName = androidPackageName,
        parameters = parameters,
        signature = signature
    )
}
