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
     * customerMembershipFormType is dropped here; a null language gives a null language model.
     */
    fun toDomain(): CheckoutAgreementItemUiModel {
        // The other three fields are copied as they are, so a null code, text or version stays
        // null.
        return CheckoutAgreementItemUiModel(
            code = code,
            language = language?.toDomain(),
            text = text,
            version = version
        )
    }
}
