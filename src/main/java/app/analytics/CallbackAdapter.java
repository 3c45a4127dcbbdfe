/*
 * Wraps a UnaryFunction and forwards each invoke call to it, with the kind given at construction
 * deciding how the argument is cast: kind 0 treats it as a Location, and every other kind as a
 * non-null ApiErrorModel. The delegate's own result is discarded and Unit.INSTANCE is returned
 * every time.
 */
package app.analytics;

import android.location.Location;

import com.rennetor.pelroro.core.ApiErrorModel;
import com.rennetor.pelroro.core.MainActivity;

import functions.UnaryFunction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackAdapter implements UnaryFunction {
    public final UnaryFunction delegate;
    public final int kind;

    public CallbackAdapter(UnaryFunction delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        UnaryFunction delegate = this.delegate;
        switch (kind) {
            case 0:
                // There is no null check on this path, so a null Location reaches the delegate,
                // while an argument of any other type fails the cast.
                delegate.invoke((Location) obj);
                return unit;
            case 1:
                ApiErrorModel it = (ApiErrorModel) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                delegate.invoke(it);
                return unit;
            default:
                ApiErrorModel error = (ApiErrorModel) obj;
                int screenState = MainActivity.screenState;
                Intrinsics.checkNotNullParameter(error, "it");
                delegate.invoke(error);
                return unit;
        }
    }
}
