/*
 * Converts an installment response into its UI model, copying each installment row into a new list
 * and passing the card-level fields through unchanged.
 */
@file:JvmName("GetInstallmentsResponseDtoKt")

package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetInstallmentsItemUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetInstallmentsUiModel

fun GetInstallmentsResponseDto.toDomain(): GetInstallmentsUiModel {
    val installmentItems: ArrayList<GetInstallmentsItemUiModel> = arrayListOf()
    // A null installments list leaves installmentItems empty rather than null, so the UI model
    // always gets a list.
    installments?.let {
        for (item: GetInstallmentResponseItemDto in it) {
            installmentItems.add(
                GetInstallmentsItemUiModel(
                    item.totalPayment,
                    item.count,
                    item.payment,
                    item.isSelected
                )
            )
        }
    }
    // threeDRequired is handed over under the name is3DRequired.
    return GetInstallmentsUiModel(
        bankLogoUrl = this.bankLogoUrl,
        bank = this.bank,
        cardAssociation = this.cardAssociation,
        cardTypeChanged = this.cardTypeChanged,
        installments = installmentItems,
        isDebitCard = this.isDebitCard,
        is3DRequired = this.threeDRequired
    )
}
