package adapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An alert button's action that needs nothing from its screen: kind 17 (the "user is disabled"
 * alert) only closes the alert, which the dialog does itself.
 */
public final class SizeAdapter implements Function0<Unit> {
    public final int kind;

    public SizeAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
