/*
 * Builds, once when the class is initialized, int tables that translate enum ordinals into
 * consecutive switch labels starting at 1, and stores two of them in static fields. Each table is
 * sized by the enum's values().length, so entries never assigned read as 0 and match none of the
 * labels. Every assignment after the first in a block sits in its own try that swallows
 * NoSuchFieldError, which the runtime raises when a referenced enum constant is absent, so a
 * missing constant leaves its entry at 0 rather than failing initialization.
 */
package checkout.agreement.listeners;

import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model.CheckoutPaymentType;
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType;
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassResultType;

// Enum ordinal lookup tables used by switch statements.
public abstract class CheckoutEventSwitchMap {
    public static final int[] $SwitchMap$com$mavi$pelroro$features$checkout$checkoutAgreement$presentation$CheckoutAgreementViewModel$PageEvent;
    public static final int[] $SwitchMap$com$mavi$pelroro$features$masterpass$presentation$model$MasterPassEventType;

    static {
        // pageEvents gives ordinals 0 through 14 the labels 1 through 15 in order, so PageEvent
        // needs at least 15 constants or the array store throws ArrayIndexOutOfBoundsException,
        // which these handlers do not catch.
        int[] pageEvents = new int[CheckoutAgreementViewModel.PageEvent.values().length];
        try {
            // The first entry of each block reads no enum constant, so its NoSuchFieldError
            // handler can never run.
            pageEvents[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // Later blocks read INITIAL before storing; that read is what can raise
            // NoSuchFieldError, and the index written is fixed either way.
            CheckoutAgreementViewModel.PageEvent initial = CheckoutAgreementViewModel.PageEvent.INITIAL;
            pageEvents[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutAgreementViewModel.PageEvent initial = CheckoutAgreementViewModel.PageEvent.INITIAL;
            pageEvents[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutAgreementViewModel.PageEvent initial = CheckoutAgreementViewModel.PageEvent.INITIAL;
            pageEvents[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutAgreementViewModel.PageEvent initial = CheckoutAgreementViewModel.PageEvent.INITIAL;
            pageEvents[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutAgreementViewModel.PageEvent initial = CheckoutAgreementViewModel.PageEvent.INITIAL;
            pageEvents[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutAgreementViewModel.PageEvent initial = CheckoutAgreementViewModel.PageEvent.INITIAL;
            pageEvents[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutAgreementViewModel.PageEvent initial = CheckoutAgreementViewModel.PageEvent.INITIAL;
            pageEvents[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutAgreementViewModel.PageEvent initial = CheckoutAgreementViewModel.PageEvent.INITIAL;
            pageEvents[8] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutAgreementViewModel.PageEvent initial = CheckoutAgreementViewModel.PageEvent.INITIAL;
            pageEvents[9] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutAgreementViewModel.PageEvent initial = CheckoutAgreementViewModel.PageEvent.INITIAL;
            pageEvents[10] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutAgreementViewModel.PageEvent initial = CheckoutAgreementViewModel.PageEvent.INITIAL;
            pageEvents[11] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutAgreementViewModel.PageEvent initial = CheckoutAgreementViewModel.PageEvent.INITIAL;
            pageEvents[12] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutAgreementViewModel.PageEvent initial = CheckoutAgreementViewModel.PageEvent.INITIAL;
            pageEvents[13] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutAgreementViewModel.PageEvent initial = CheckoutAgreementViewModel.PageEvent.INITIAL;
            pageEvents[14] = 15;
        } catch (NoSuchFieldError unused) {
        }
        // resultTypes maps MasterPassResultType ordinals 0, 1 and 2 to labels 1, 2 and 3.
        int[] resultTypes = new int[MasterPassResultType.values().length];
        try {
            resultTypes[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MasterPassResultType success = MasterPassResultType.SUCCESS;
            resultTypes[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MasterPassResultType success = MasterPassResultType.SUCCESS;
            resultTypes[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        // The field named after PageEvent receives resultTypes, so a lookup through it indexes by
        // MasterPassResultType ordinal; for example ordinal 2 reads 3.
        $SwitchMap$com$mavi$pelroro$features$checkout$checkoutAgreement$presentation$CheckoutAgreementViewModel$PageEvent = resultTypes;
        // eventTypes gives ordinal 6 the label 1 and ordinal 5 the label 2, leaving ordinals 0 to
        // 4 at 0; MasterPassEventType needs at least 7 constants.
        int[] eventTypes = new int[MasterPassEventType.values().length];
        try {
            eventTypes[6] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            MasterPassEventType linkMasterPass = MasterPassEventType.LINK_MASTER_PASS;
            eventTypes[5] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // paymentTypes follows ordinal order except in two places: ordinals 2 and 3 swap labels,
        // and ordinal 15 takes label 12 ahead of ordinals 11 to 14, which get 13 to 16.
        int[] paymentTypes = new int[CheckoutPaymentType.values().length];
        try {
            paymentTypes[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        // Worked case: ordinal 3 reads 3 and ordinal 2 (next block) reads 4, so code switching on
        // this table must use those labels rather than ordinal plus one.
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[2] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[6] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[7] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[8] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[9] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[10] = 11;
        } catch (NoSuchFieldError unused) {
        }
        // Ordinal 15 is the highest index written, so CheckoutPaymentType needs at least 16
        // constants for class initialization to succeed.
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[15] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[11] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[12] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[13] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            CheckoutPaymentType masterpass = CheckoutPaymentType.MASTERPASS;
            paymentTypes[14] = 16;
        } catch (NoSuchFieldError unused) {
        }
        // The field named after MasterPassEventType receives paymentTypes, so lookups through it
        // index by CheckoutPaymentType ordinal; for example ordinal 15 reads 12 and ordinal 11
        // reads 13.
        $SwitchMap$com$mavi$pelroro$features$masterpass$presentation$model$MasterPassEventType = paymentTypes;
    }
}
