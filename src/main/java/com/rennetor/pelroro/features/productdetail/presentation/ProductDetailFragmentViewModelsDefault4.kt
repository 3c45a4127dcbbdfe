/*
 * Zero-argument function that resolves the lazy owner as a ViewModelStoreOwner. It returns that
 * owner's default CreationExtras when it also implements HasDefaultViewModelProviderFactory, and
 * CreationExtras.Empty otherwise. Reading the lazy value creates the owner on first use, and a
 * non-owner value makes the cast throw.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ProductDetailFragmentViewModelsDefault4(@JvmField val ownerLazy: Lazy<*>) : Lambda<Any>(0), () -> Any {
   override fun invoke(): Any {
      val owner: ViewModelStoreOwner = this.ownerLazy.value as ViewModelStoreOwner;
      val factoryOwner: HasDefaultViewModelProviderFactory? = owner as? HasDefaultViewModelProviderFactory;
      val extras: CreationExtras;
      if (factoryOwner != null) {
         extras = factoryOwner.defaultViewModelCreationExtras;
      } else {
         extras = CreationExtras.Empty;
      }

      return extras;
   }
}
