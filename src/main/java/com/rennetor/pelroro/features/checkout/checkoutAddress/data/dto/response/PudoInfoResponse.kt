/*
 * Copies the nullable description and title unchanged into a PudoInfoUiModel, so a missing field
 * stays null rather than taking a default.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoInfoUiModel

data class PudoInfoResponse(
    val description: String?,
    val title: String?
) {
    fun toDomain(): PudoInfoUiModel {
        return PudoInfoUiModel(
            description = description,
            title = title
        )
    }
}
