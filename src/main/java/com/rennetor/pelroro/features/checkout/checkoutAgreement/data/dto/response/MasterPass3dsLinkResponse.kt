package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPass3dsLinkUiModel

data class MasterPass3dsLinkResponse(
    val url: String? = null,
) {
    /**
     * A null url stays null; nothing validates it.
     */
    fun toDomain(): MasterPass3dsLinkUiModel {
        return MasterPass3dsLinkUiModel(
            url = url
        )
    }
}
