package com.rennetor.pelroro.Model.HomePageModels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Placeholder item that puts the fast-delivery row into the home page component list.
 */
@Parcelize
data class FastDeliveryModel(
    val title: String? = null
) : Parcelable
