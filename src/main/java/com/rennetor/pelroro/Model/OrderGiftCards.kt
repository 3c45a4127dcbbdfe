/*
 * Parcelable gift card entry; usedCardPoint nests a Parcelable Amount, so Parcelize can write it.
 */
package com.rennetor.pelroro.Model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrderGiftCards(
        val cardNumber: String?,
        val cardType: String?,
        val usedCardPoint: Amount?
):Parcelable
