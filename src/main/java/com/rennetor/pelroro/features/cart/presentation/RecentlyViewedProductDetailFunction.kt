/*
 * Passes a recently viewed product's code, row position and analytics location straight to the
 * cart fragment's product detail opener, the same call the product lambda makes.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.common.analytics.model.AnalyticsLocationModel

/** Adapter for fragment::openProductDetail used as the recently-viewed lambda. */
internal class RecentlyViewedProductDetailFunction(
    private val fragment: CartFragment,
) : Function3<String, Int, AnalyticsLocationModel, Unit> {
    override fun invoke(productCode: String, position: Int, location: AnalyticsLocationModel) {
        fragment.openProductDetail(productCode, position, location)
    }
}
