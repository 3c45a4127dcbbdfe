package com.rennetor.pelroro.features.checkout.checkoutAgreement

import app.pelroro.core.FragmentNavigation as FragmentNavigator
/**
 * INFO APM odemesi basarili oldugunda fragment'in navigasyonunda geri doner.
 * @param fragment Yonlendirmenin basladigi veya tetiklendigi fragment instance.
 */
internal suspend fun completeApmPaymentNavigation(fragment: CheckoutAgreementFragment) {
    // Pops back on this fragment's own controller instead of emitting on the shared checkout
    // state.
    FragmentNavigator.controllerOf(fragment).popBackStack()
}
