/*
 * Wraps a single untyped Any? value, null by default, so readers must cast it before use.
 */
package com.rennetor.pelroro.features.order.domain.uimodel.replacement

data class StoreFinderSimpleBannerComponentUiModel(
    val any: Any? = null
)
