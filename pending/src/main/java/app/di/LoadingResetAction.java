/*
 * Clears the host fragment's loading flag and then runs the given callback, returning Unit so it
 * can serve as a no-argument function.
 */
package app.di;

import core.Unit;
import functions.NullaryFunction;

/**
 * Loading state resetleyen action.
 * { host.isLoading = false; callback.invoke(); }
 */
public final class LoadingResetAction implements NullaryFunction {

    public final int variant;
    public final BaseFragment host;
    public final NullaryFunction callback;

    public LoadingResetAction(BaseFragment host, NullaryFunction callback, int variant) {
        this.variant = variant;
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same work, so any variant value gives the same result.
        switch (variant) {
            case 0: {
                // The flag is cleared before the callback runs, so anything the callback triggers
                // already sees loading as false.
                host.isLoading = false;
                callback.invoke();
                break;
            }
            default: {
                host.isLoading = false;
                callback.invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
