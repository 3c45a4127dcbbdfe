/*
 * Holds a tab title and its products, with the same fields as ReferenceDetailTabComponentDto but
 * ProductUiModel items.
 */
package com.rennetor.pelroro.features.product_detail.data.dto.response

import android.os.Parcelable
import com.rennetor.pelroro.features.product_detail.domain.ProductUiModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so every field type, including ProductUiModel, must
 * itself be parcelable.
 */
@Parcelize
data class ReferenceDetailTabComponentUiModel(
	val productDataList: ArrayList<ProductUiModel>?,
	val tabTitle: String?

) : Parcelable
