package app.checkout2;

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType;

import co.o_2;

import functions.a_2;

import yo.t_2;

/**
 * Runs a MasterPass request for the fragment. Action id 0 checks MasterPass status, and any other
 * id requests the card list.
 */
public final class MasterPassEventListener implements a_2 {
    public final int actionId;
    public final CheckoutPaymentFragment fragment;

    public MasterPassEventListener(CheckoutPaymentFragment checkoutPaymentFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = checkoutPaymentFragment;
    }

    @Override
    public final Object a() {
        int id = this.actionId;
        // Every branch returns this same value after making its request.
        o_2 unit = o_2.a;
        CheckoutPaymentFragment checkoutPaymentFragment = this.fragment;
        switch (id) {
            case 0:
                t_2[] properties = CheckoutPaymentFragment.bonusAmountProperties;
                checkoutPaymentFragment.requestMasterPassInformation(MasterPassEventType.CHECK_STATUS);
                return unit;
            default:
                t_2[] properties2 = CheckoutPaymentFragment.bonusAmountProperties;
                checkoutPaymentFragment.requestMasterPassInformation(MasterPassEventType.GET_CARDS);
                return unit;
        }
    }
}
