package com.rennetor.pelroro.features.product_detail.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/** Supplies the default creation extras for a view model of the product detail fragment. */
class ProductDetailFragmentDefaultExtras(private val storeOwner: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * Reads the lazy owner only when invoked; an owner without a default factory yields empty
     * extras instead of failing.
     */
    override fun invoke(): CreationExtras =
        (storeOwner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
