/*
 * Holds one tab's title and its product UI models; Parcelize generates the Parcelable code so the
 * model can be passed in a Bundle.
 */
package com.rennetor.pelroro.features.productdetail.data.dto.response

import android.os.Parcelable

import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReferenceDetailTabComponentUiModel(
    val productDataList: ArrayList<ProductUiModel>?,
    val tabTitle: String?
):Parcelable
