/*
 * Packs three navigation actions of the return and exchange screen into one callable, selected by
 * the index given at construction. Index 0 goes to IBAN information, 1 goes to the return form
 * summary, and any other value goes to invoice information. Every path returns Unit.INSTANCE.
 */
package app.returnexchange.ui;

import kotlin.Unit;

import com.rennetor.pelroro.features.order.presentation.returnexchange.ReturnExchangeFragment;

import functions.NullaryFunction;

public final class ReturnExchangeActionTask implements NullaryFunction {
    /**
     * Any value other than 0 or 1, including a negative one, selects the invoice branch.
     */
    public final int actionIndex;
    public final ReturnExchangeFragment fragment;

    public ReturnExchangeActionTask(ReturnExchangeFragment fragment, int i) {
        this.actionIndex = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.actionIndex;
        Unit unit = Unit.INSTANCE;
        ReturnExchangeFragment returnExchangeFragment = this.fragment;
        switch (i) {
            case 0: {
                int fragmentId = ReturnExchangeFragment.fragmentId;
                returnExchangeFragment.navigateToIbanInformation();
                return unit;
            }
            case 1: {
                int fragmentId = ReturnExchangeFragment.fragmentId;
                returnExchangeFragment.navigateToReturnFormSummary();
                return unit;
            }
            default: {
                int fragmentId = ReturnExchangeFragment.fragmentId;
                returnExchangeFragment.navigateToInvoiceInformation();
                return unit;
            }
        }
    }
}
