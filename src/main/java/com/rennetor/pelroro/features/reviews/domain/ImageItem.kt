/*
 * Wraps one image URL as a Parcelable so it can be put in a Bundle.
 */
package com.rennetor.pelroro.features.reviews.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageItem(val url: String) : Parcelable
