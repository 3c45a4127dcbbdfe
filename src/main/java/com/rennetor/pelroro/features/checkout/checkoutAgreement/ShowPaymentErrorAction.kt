package com.rennetor.pelroro.features.checkout.checkoutAgreement

/**
 * INFO Odeme hata UI veya alert gosterimini fragment uzerinden tetikler.
 */
internal class ShowPaymentErrorAction(
    private val fragment: CheckoutAgreementFragment,
) : () -> Unit {
    override fun invoke() {
        // Each call delegates to the fragment this action was built with.
        fragment.showPaymentError()
    }
}
