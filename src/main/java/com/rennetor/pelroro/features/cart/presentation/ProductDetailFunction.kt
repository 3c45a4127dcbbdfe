/*
 * Forwards a product code, row position and analytics location unchanged to the cart fragment's
 * product detail opener, so it can serve as a three-argument lambda.
 */
package com.rennetor.pelroro.features.cart.presentation

import com.rennetor.pelroro.common.analytics.model.AnalyticsLocationModel

/** Adapter for fragment::openProductDetail used as the product lambda. */
internal class ProductDetailFunction(
    private val fragment: CartFragment,
) : Function3<String, Int, AnalyticsLocationModel, Unit> {
    override fun invoke(productCode: String, position: Int, location: AnalyticsLocationModel) {
        fragment.openProductDetail(productCode, position, location)
    }
}
