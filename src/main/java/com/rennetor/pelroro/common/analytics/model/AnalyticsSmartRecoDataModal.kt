/*
 * Holds one recommended product's analytics data, reusing the cart's RecoPrice type for price,
 * discount and original price, and RecoProductAttribute for attributes.
 */
package com.rennetor.pelroro.common.analytics.model

import androidx.annotation.Keep
import com.rennetor.pelroro.features.cart.presentation.model.RecoPrice
import com.rennetor.pelroro.features.cart.presentation.model.RecoProductAttribute

/**
 * Only inStock, inList and itemIndex have defaults (0, false, 0), so every other argument must be
 * passed, even when it is null.
 */
@Keep
data class AnalyticsSmartRecoDataModal(
    val imageUrl: String?,
    val name: String?,
    val itemId: String?,
    val url: String?,
    val inStock: Int = 0,
    val price: RecoPrice?,
    val locale: String?,
    val productAttributes: RecoProductAttribute?,
    val category: List<String>?,
    val discount: RecoPrice?,
    val originalPrice: RecoPrice?,
    val inList: Boolean? = false,
    val itemIndex: Int? = 0,
)
