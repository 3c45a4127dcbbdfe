/*
 * Returns the product detail fragment given at construction, the same instance on every call.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import androidx.fragment.app.Fragment

internal class ProductDetailFragmentProvider(private val fragment: ProductDetailFragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
