/*
 * Bundles display fields for one horizontal-image entry; every field is nullable with a null
 * default, including the nested GetDeeplinkUiModel.
 */
package com.rennetor.pelroro.features.productlist.domain

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel

data class ProductsHorizontalImageUiModel(
    val title: String? = null,
    val imageUrl: String? = null,
    val code: String? = null,
    val appQuery: String? = null,
    val appDeeplinkUiModel: GetDeeplinkUiModel? = null
)
