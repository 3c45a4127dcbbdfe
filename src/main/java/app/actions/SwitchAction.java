package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An action chosen by kind; kind 27 is the alert dialog's default first-button action, which
 * does nothing (the button only closes the dialog).
 */
public final class SwitchAction implements Function0 {
    public final int kind;

    public SwitchAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
