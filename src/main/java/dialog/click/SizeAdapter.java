package dialog.click;

import functions.NullaryFunction;

import kotlin.Unit;

/**
 * A code dialog's button action that needs nothing from its screen: kind 23 (the resend button of
 * the checkout agreement's Paycell and Metropol code dialogs) does nothing.
 */
public final class SizeAdapter implements NullaryFunction {
    public final int kind;

    public SizeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
