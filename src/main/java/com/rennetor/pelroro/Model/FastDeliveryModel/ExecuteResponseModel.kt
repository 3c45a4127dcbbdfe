/*
 * Holds an execute outcome: per-POS results, a message, express delivery location data and a
 * nullable status.
 */
package com.rennetor.pelroro.Model.FastDeliveryModel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both the list and its elements may be null.
 */
@Parcelize
data class ExecuteResponseModel(
    val posResults: List<PosResultsItem?>? = null,
    val message: String? = null,
    val expressDeliveryLocationData: ExpressDeliveryLocationData? = null,
    val status: Boolean? = null
) : Parcelable
