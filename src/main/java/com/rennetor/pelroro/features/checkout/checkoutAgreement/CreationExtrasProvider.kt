package com.rennetor.pelroro.features.checkout.checkoutAgreement

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * INFO Owner varsayilan factory sagliyorsa onun creation extras'ini, yoksa bos extras'i dondurur.
 */
internal class CreationExtrasProvider(
    private val lazy: Lazy<*>,
) : () -> Any {
    /**
     * A non-owner value throws at the first cast; an owner without a default factory yields
     * CreationExtras.Empty instead.
     */
    override fun invoke(): Any =
        ((lazy.value as ViewModelStoreOwner) as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
