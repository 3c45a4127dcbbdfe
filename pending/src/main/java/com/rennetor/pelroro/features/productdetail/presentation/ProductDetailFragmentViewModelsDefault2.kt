/*
 * Zero-argument function that calls the given owner provider and casts its result to
 * ViewModelStoreOwner, throwing ClassCastException when it is not one.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ProductDetailFragmentViewModelsDefault2(@JvmField val ownerProvider: ProductDetailFragmentViewModelsDefault1) : Lambda<Any>(0), () -> Any {
   override fun invoke(): Any {
      return ownerProvider.invoke() as ViewModelStoreOwner;
   }
}
