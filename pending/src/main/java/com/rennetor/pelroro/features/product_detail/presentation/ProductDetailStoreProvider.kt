/*
 * Resolves the ViewModelStore from a lazily supplied owner; the first call forces the Lazy, and
 * later calls reuse that owner.
 */
package com.rennetor.pelroro.features.product_detail.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ProductDetailStoreProvider(private val ownerProvider: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProvider.value.viewModelStore
}
