/*
 * Holds a banner component payload as a single untyped, nullable value.
 */
package com.rennetor.pelroro.features.order.data.dto.response.replacement

data class StoreFinderSimpleBannerComponentDto(
    val any: Any? = null,
)
