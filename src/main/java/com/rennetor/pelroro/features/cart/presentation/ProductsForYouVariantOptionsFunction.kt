/*
 * Forwards a product code and row position unchanged to the cart fragment's variant options
 * handler as a two-argument lambda.
 */
package com.rennetor.pelroro.features.cart.presentation

/** Adapter for fragment::onVariantOptionsRequested used as a lambda. */
internal class ProductsForYouVariantOptionsFunction(
    private val fragment: CartFragment,
) : Function2<String, Int, Unit> {
    override fun invoke(productCode: String, position: Int) {
        fragment.onVariantOptionsRequested(productCode, position)
    }
}
