/*
 * Maps each FirstColumnSelectablePaymentSystem constant's ordinal to a switch case number:
 * MASTERPASS to 1, HEPSIPAY to 2, NOTHING to 3. Each assignment catches NoSuchFieldError, so a
 * constant missing at run time skips only its own entry, and any ordinal without an entry reads as
 * 0.
 */
package app.checkout2;

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.FirstColumnSelectablePaymentSystem;

public abstract class PaymentSystemSwitchMap {
    /**
     * Indexed by ordinal(); the array length is the enum's constant count at class load.
     */
    public static final int[] $SwitchMap$com$mavi$pelroro$features$checkout$checkoutPayment$domain$uimodel$FirstColumnSelectablePaymentSystem;

    static {
        int[] iArr = new int[FirstColumnSelectablePaymentSystem.values().length];
        try {
            iArr[FirstColumnSelectablePaymentSystem.MASTERPASS.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[FirstColumnSelectablePaymentSystem.HEPSIPAY.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[FirstColumnSelectablePaymentSystem.NOTHING.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$com$mavi$pelroro$features$checkout$checkoutPayment$domain$uimodel$FirstColumnSelectablePaymentSystem = iArr;
    }
}
