/*
 * Carries one bank entry from a response, with its logo, code, IBAN, name and selection flag, and
 * maps it field by field to GetBanksItemUiModel without any checks.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.BankLogoUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksItemUiModel
import com.rennetor.pelroro.features.productlist.data.dto.response.ImageDto

public data class BankItemDto(
    val bankLogo: ImageDto?,
    val code: String?,
    val iban: String?,
    val name: String?,
    val selected: Boolean?,
) {
    /**
     * When bankLogo is null, a BankLogoUiModel is still built, and all six of its fields are null.
     */
    public fun toDomain(): GetBanksItemUiModel =
        GetBanksItemUiModel(
            bankLogo = BankLogoUiModel(
                altText = this.bankLogo?.altText,
                format = this.bankLogo?.format,
                imageType = this.bankLogo?.imageType,
                url = this.bankLogo?.url,
                width = this.bankLogo?.width,
                height = this.bankLogo?.height
            ),
            code = this.code,
            iban = this.iban,
            name = this.name,
            selected = this.selected,
        )
}
