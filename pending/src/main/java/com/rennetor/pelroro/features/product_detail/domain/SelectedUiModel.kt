/*
 * Holds one selected product option (its code, price, stock, URL and option qualifiers) as a
 * Parcelable value. Every field is nullable and defaults to null.
 */
package com.rennetor.pelroro.features.product_detail.domain

import android.os.Parcelable
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel
import com.rennetor.pelroro.features.product_list.domain.StockUiModel
import com.rennetor.pelroro.features.product_list.domain.VariantOptionQualifierUiModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedUiModel(
    val code: String? = null,
    val priceData: PriceUiModel? = null,
    val stock: StockUiModel? = null,
    val url: String? = null,
    val variantOptionQualifiers: ArrayList<VariantOptionQualifierUiModel?>? = null,
) : Parcelable
