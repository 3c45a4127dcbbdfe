/*
 * Parcelable subcategory entry with a code, name and appView flag, each nullable and defaulting to
 * null.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubCategoryUiModel(
    val appView: Boolean? = null,
    val code: String? = null,
    val name: String? = null,
) : Parcelable
