package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassCommitPurchaseUiModel

data class MasterPassCommitPurchaseResponse(
    var success: Boolean?,
    var message: String?,
    var message2: String?,
) {
    /**
     * success stays nullable, so null remains distinct from false downstream.
     */
    fun toDomain(): MasterPassCommitPurchaseUiModel {
        return MasterPassCommitPurchaseUiModel(
            success = success,
            message = message,
            message2 = message2
        )
    }
}
