/*
 * Zero-argument function that resolves the lazy owner, casts it to ViewModelStoreOwner and returns
 * that owner's ViewModelStore.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ProductDetailFragmentViewModelsDefault3(@JvmField val ownerLazy: Lazy<*>) : Lambda<Any>(0), () -> Any {
   override fun invoke(): Any {
      return (this.ownerLazy.value as ViewModelStoreOwner).viewModelStore;
   }
}
