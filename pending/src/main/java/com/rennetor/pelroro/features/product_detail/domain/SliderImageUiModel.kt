/*
 * Parcelable slider entry holding an image URL, a large value and a nullable video flag.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SliderImageUiModel(
    val imageUrl: String? = null,
    val isVideo: Boolean? = null,
    val large: String? = null
) : Parcelable
