/*
 * Adapts a one-argument callback to the no-argument function interface by calling it with null and
 * returning Unit. The variant picks a branch, but each branch makes the same single null call, so
 * every variant behaves alike.
 */
package app.di;

import com.rennetor.pelroro.core.MainActivity;
import kotlin.Unit;
import functions.NullaryFunction;
import functions.UnaryFunction;

/**
 * Callback'i null argümanla çağıran action.
 */
public final class CallbackInvoker implements NullaryFunction {

    public final int variant;
    public final UnaryFunction callback;

    public CallbackInvoker(UnaryFunction callback, int variant) {
        this.variant = variant;
        this.callback = callback;
    }

    /**
     * The callback runs once per invoke, with null as its argument; anything it throws reaches the
     * caller, since no branch catches.
     */
    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        UnaryFunction callback = this.callback;
        switch (variant) {
            case 0: {
                callback.invoke(null);
                return unit;
            }
            case 1: {
                callback.invoke(null);
                return unit;
            }
            case 2: {
                callback.invoke(null);
                return unit;
            }
            default: {
                int staticFlag = MainActivity.staticFlag;
                callback.invoke(null);
                return unit;
            }
        }
    }
}
