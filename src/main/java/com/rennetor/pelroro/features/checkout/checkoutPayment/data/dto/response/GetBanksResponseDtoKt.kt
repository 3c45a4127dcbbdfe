/*
 * Maps the bank list response to GetBanksUiModel, building one GetBanksItemUiModel per entry in
 * the same order and copying each field as is.
 */
@file:JvmName("GetBanksResponseDtoKt")

package com.rennetor.pelroro.features.checkout.checkoutPayment.data.dto.response

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.BankLogoUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksItemUiModel
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksUiModel

import java.util.ArrayList

fun GetBanksResponseDto.toDomain(): GetBanksUiModel {
    // mapTo(ArrayList()) fills a new ArrayList rather than a read-only List, and an empty banks
    // list gives an empty one; a null bankLogo stays null via ?.let, while a present logo becomes
    // a BankLogoUiModel with all six fields copied.
    return GetBanksUiModel(
        banks = banks.mapTo(ArrayList()) { bank ->
            GetBanksItemUiModel(
                bankLogo = bank.bankLogo?.let { logo ->
                    BankLogoUiModel(
                        altText = logo.altText,
                        format = logo.format,
                        imageType = logo.imageType,
                        url = logo.url,
                        width = logo.width,
                        height = logo.height,
                    )
                },
                code = bank.code,
                iban = bank.iban,
                name = bank.name,
                selected = bank.selected,
            )
        }
    )
}
