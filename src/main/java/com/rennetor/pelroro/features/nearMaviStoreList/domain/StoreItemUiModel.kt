/*
 * Parcelable display model for one store. It holds identity, address, contact, opening hours,
 * coordinates, distance text and province.
 */
package com.rennetor.pelroro.features.nearMaviStoreList.domain

import android.os.Parcelable
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel
import kotlinx.parcelize.Parcelize

/**
 * isExpanded is the only mutable field, so it can be toggled in place. weekDayOpeningList defaults
 * to an empty list rather than null.
 */
@Parcelize
data class StoreItemUiModel(
    val addressId: String? = null,
    val displayName: String? = null,
    val formattedAddress: String? = null,
    val phone: String? = null,
    val weekDayOpeningList: ArrayList<WeekDayOpeningItemUiModel>? = ArrayList(),
    val storeLongitude: Float? = null,
    val storeLatitude: Float? = null,
    val formattedDistance: String? = null,
    val province: ProvinceUiModel? = null,
    val storeId: String? = null,
    var isExpanded: Boolean = false,
) : Parcelable
