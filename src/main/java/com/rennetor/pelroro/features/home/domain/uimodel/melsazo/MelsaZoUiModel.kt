/*
 * Holds a list of Instagram post models with a cursor string and a next-page flag, all nullable,
 * marked as a UI model and Parcelable.
 */
package com.rennetor.pelroro.features.home.domain.uimodel.melsazo

import android.os.Parcelable

import androidx.annotation.Keep

import common.UiModelMarker

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class MelsaZoUiModel(
    val instagramPost: ArrayList<InstagramPostUiModel>? = null,
    val cursor: String? = null,
    val nextPage: Boolean? = null,
) : UiModelMarker, Parcelable
