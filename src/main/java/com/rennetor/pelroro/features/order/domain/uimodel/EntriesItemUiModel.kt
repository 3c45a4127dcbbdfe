/*
 * Pairs an order entry with its quantity as a Parcelable; both default to null.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EntriesItemUiModel(

    val orderEntry: OrderEntryUiModel? = null,
    val quantity: Int? = null
) : Parcelable
