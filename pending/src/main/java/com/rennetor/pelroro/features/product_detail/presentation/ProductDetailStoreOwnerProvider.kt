/*
 * Returns the fragment from ProductDetailFragmentProvider as a ViewModelStoreOwner, which compiles
 * because Fragment implements that interface.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import androidx.lifecycle.ViewModelStoreOwner

internal class ProductDetailStoreOwnerProvider(private val provider: ProductDetailFragmentProvider) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider()
}
