package com.rennetor.pelroro.features.profile.data.dto.response.agreement

import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementItemUiModel

data class AgreementDto(
    val code: String?,
    val language: LanguageDto?,
    val version: String?,
    val customerMembershipFormType: Int?,
    val text: String?,
) {
    /**
     * customerMembershipFormType is dropped here; text becomes terms and a null language gives a
     * null locale.
     */
    fun toDomain(): CheckoutAgreementItemUiModel {
        return CheckoutAgreementItemUiModel(
            code = code,
            locale = language?.toDomain(),
            terms = text,
            version = version
        )
    }
}
