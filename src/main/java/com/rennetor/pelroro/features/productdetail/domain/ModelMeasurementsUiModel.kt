/*
 * Parcelable holder of a code and measurement strings, each null when absent.
 */
package com.rennetor.pelroro.features.productdetail.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ModelMeasurementsUiModel(
    val chest: String? = null,
    val code: String? = null,
    val hip: String? = null,
    val length: String? = null,
    val waist: String? = null
) : Parcelable
