/*
 * Copies a selected EFT bank response into its UI model.
 */
package com.rennetor.pelroro.features.order.data.dto.response

import com.rennetor.pelroro.features.order.domain.uimodel.SelectedEftBankUiModel

/**
 * The nested logo collapses to its url, which is null when no logo came.
 */
fun SelectedEftBankDto.toDomain(): SelectedEftBankUiModel {
    return SelectedEftBankUiModel(
        additionalInformation = additionalInformation,
        code = code,
        iban = iban,
        name = name,
        active = active,
        bankLogoUrl = bankLogo?.url
    )
}
