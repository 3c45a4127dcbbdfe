package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model

/**
 * The ways of paying the app shows; a payment mode whose code is none of theirs is left out of
 * the payment step.
 */
object CheckoutPaymentTypeList {
    @JvmStatic
    var visibleList: List<CheckoutPaymentType>? = listOf(
        CheckoutPaymentType.MASTERPASS,
        CheckoutPaymentType.HEPSIPAY,
        CheckoutPaymentType.GARANTI_PAY,
        CheckoutPaymentType.PAYCELL_DCB,
        CheckoutPaymentType.METROPOL,
        CheckoutPaymentType.EFT,
        CheckoutPaymentType.PAYMENT_ON_DELIVERY,
        CheckoutPaymentType.FREEPAYMENT,
    )
}
