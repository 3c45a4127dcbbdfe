/*
 * Wraps a Kotlin no-argument callback around the checkout fragment, so that invoking it sends one
 * request for wallet information. The event type comes from the id given at construction: 0
 * requests CHECK_STATUS and any other value requests GET_CARDS.
 */
package app.checkout2;

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.reflect.KProperty;

public final class MasterPassEventListener implements Function0 {
    public final int actionId;
    public final CheckoutPaymentFragment fragment;

    public MasterPassEventListener(CheckoutPaymentFragment checkoutPaymentFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = checkoutPaymentFragment;
    }

    @Override
    public final Object invoke() {
        int id = this.actionId;
        // Returned on both paths, because a Function0 called from Kotlin must give back a value
        // even when its only job is the side effect.
        Unit unit = Unit.INSTANCE;
        CheckoutPaymentFragment checkoutPaymentFragment = this.fragment;
        switch (id) {
            case 0:
                KProperty[] properties = CheckoutPaymentFragment.bonusAmountProperties;
                checkoutPaymentFragment.requestMasterPassInformation(MasterPassEventType.CHECK_STATUS);
                return unit;
            default:
                KProperty[] properties2 = CheckoutPaymentFragment.bonusAmountProperties;
                checkoutPaymentFragment.requestMasterPassInformation(MasterPassEventType.GET_CARDS);
                return unit;
        }
    }
}
