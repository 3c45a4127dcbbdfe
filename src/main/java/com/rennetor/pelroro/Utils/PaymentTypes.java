package com.rennetor.pelroro.Utils;

/**
 * Payment method chosen on the checkout's payment step.
 */
public enum PaymentTypes {
    CREDIT_CARD,
    MASTER_PASS,
    BKM_EXPRESS,
    EFT_BANK_TRANSFER,
    PAYMENT_ON_DELIVERY,
    GARANTI_PAY
}
