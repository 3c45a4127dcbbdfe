/*
 * Wraps a callback and an error model as a no-argument Kotlin function, so the error can be
 * reported later: invoke hands the stored errorModel to callback.f and returns
 * kotlin.Unit.INSTANCE. All three fields are final and are set once in the constructor, so each
 * call on an instance reports the same error to the same callback.
 */
package app.di;

import app.analytics.CallbackAdapter;
import com.rennetor.pelroro.core.ApiErrorModel;

public final class ApiErrorHandler implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the switch branch in invoke; any value outside 0 to 4 takes the default branch.
     */
    public final int mode;
    public final CallbackAdapter callback;
    public final ApiErrorModel errorModel;

    public ApiErrorHandler(CallbackAdapter callbackAdapter, ApiErrorModel apiErrorModel, int i10) {
        this.mode = i10;
        this.callback = callbackAdapter;
        this.errorModel = apiErrorModel;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every mode behaves the same way: it passes errorModel to callback.f and returns
        // kotlin.Unit.INSTANCE.
        switch (this.mode) {
            case 0:
                this.callback.f(this.errorModel);
                return unit;
            case 1:
                this.callback.f(this.errorModel);
                return unit;
            case 2:
                this.callback.f(this.errorModel);
                return unit;
            case 3:
                this.callback.f(this.errorModel);
                return unit;
            case 4:
                this.callback.f(this.errorModel);
                return unit;
            default:
                this.callback.f(this.errorModel);
                return unit;
        }
    }
}
