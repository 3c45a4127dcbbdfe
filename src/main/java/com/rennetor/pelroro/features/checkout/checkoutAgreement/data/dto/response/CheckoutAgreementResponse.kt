package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementItemUiModel
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementUiModel
import com.rennetor.pelroro.features.profile.data.dto.response.agreement.AgreementDto

public data class CheckoutAgreementResponse(
    val checkoutAgreements: ArrayList<AgreementDto?>?,
    val eftCmsParagraphComponent: EftCmsParagraphComponentDto?
) {
    /**
     * A null list stays null, and the paragraph component is passed on as the same DTO without
     * conversion.
     */
    public fun toDomain(): CheckoutAgreementUiModel = CheckoutAgreementUiModel(
        checkoutAgreements = checkoutAgreements?.map { it?.toDomain() } as ArrayList<CheckoutAgreementItemUiModel>?,
        eftCmsParagraphComponent = eftCmsParagraphComponent
    )
}
