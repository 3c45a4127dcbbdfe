/*
 * Holds one delivery mode's display data as a Parcelable, so it can be passed in an Android Bundle
 * or Intent; every property is nullable and defaults to null, so it can be built with no
 * arguments.
 */
package com.rennetor.pelroro.features.order.domain.uimodel

import android.os.Parcelable
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import kotlinx.parcelize.Parcelize

/**
 * Only isDefault and isSelected are var, so they can change after construction; hepsiEkspressList
 * nests further instances of this same class.
 */
@Parcelize
data class DeliveryModesDetailUiModel(

    val code: String? = null,
    val deliveryCost: PriceUiModel? = null,
    val description: String? = null,
    val description2: String? = null,
    val hepsiEkspressDeliveryMode: ArrayList<HepsiEkspressDeliveryUiModel>? = null,
    var isDefault: Boolean? = null,
    val isReturnDefaultFlag: Boolean? = null,
    val isSameDay: Boolean? = null,
    val isBankTransferAllowed: Boolean? = null,
    val name: String? = null,
    val paymentTypePrice: PriceUiModel? = null,
    var isSelected: Boolean? = null,
    val hepsiEkspressList: ArrayList<DeliveryModesDetailUiModel>? = null,
    val hepsiDeliveryDayText: String? = null
) : Parcelable
