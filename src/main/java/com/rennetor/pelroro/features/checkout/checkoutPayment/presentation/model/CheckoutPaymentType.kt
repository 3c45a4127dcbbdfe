package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model

/**
 * How the order is paid, with the payment-mode code the backend gives that way of paying
 * (getPaymentModes). MASTERPASS is the card form (typed card or a MasterPass wallet card).
 */
enum class CheckoutPaymentType(private val code: String) {
    MASTERPASS("CreditCard"),
    HEPSIPAY("HepsiPay"),
    GARANTI_PAY("GarantiPay"),
    WORLD_PAY("WorldPay"),
    ZIP("Zip"),
    PAYCELL_DCB("PaycellDCB"),
    METROPOL("Metropol"),
    EFT("EFT"),
    PAYMENT_ON_DELIVERY("door-payment"),
    FREEPAYMENT("FreePayment");

    fun code(): String = code
}
