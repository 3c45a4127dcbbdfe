/*
 * Describes one bank entry; @Parcelize generates its Parcelable implementation.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only selected is mutable and has no default, so each caller must supply it.
 */
@Parcelize
data class GetBanksItemUiModel(
    val bankLogo: BankLogoUiModel? = null,
    val code: String? = null,
    val iban: String? = null,
    val name: String? = null,
    var selected: Boolean?
) : Parcelable
