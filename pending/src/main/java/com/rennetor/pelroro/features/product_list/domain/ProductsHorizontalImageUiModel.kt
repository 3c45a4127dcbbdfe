/*
 * Holds an image entry's title, URL, code, app query and deeplink model; every field defaults to
 * null.
 */
package com.rennetor.pelroro.features.product_list.domain

import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel

data class ProductsHorizontalImageUiModel(
    val title: String? = null,
    val imageUrl: String? = null,
    val code: String? = null,
    val appQuery: String? = null,
    val appDeeplinkUiModel: GetDeeplinkUiModel? = null
)
