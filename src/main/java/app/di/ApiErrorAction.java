/*
 * Packs a one-argument callback and an ApiErrorModel into a no-argument Kotlin function, so the
 * error can be handed on later by code that only calls invoke().
 */
package app.di;

import com.rennetor.pelroro.core.ApiErrorModel;

public final class ApiErrorAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final kotlin.jvm.functions.Function1 callback;
    public final ApiErrorModel errorModel;

    /**
     * Stores the arguments as given with no checks, so a null callback fails only when invoke
     * runs.
     */
    public ApiErrorAction(kotlin.jvm.functions.Function1 unaryFunction, ApiErrorModel apiErrorModel, int i10) {
        this.mode = i10;
        this.callback = unaryFunction;
        this.errorModel = apiErrorModel;
    }

    @Override
    public final Object invoke() {
        // Every mode behaves the same way: it passes errorModel to callback.f and returns
        // kotlin.Unit.INSTANCE.
        switch (this.mode) {
            case 0:
                this.callback.invoke(this.errorModel);
                break;
            case 1:
                this.callback.invoke(this.errorModel);
                break;
            case 2:
                this.callback.invoke(this.errorModel);
                break;
            case 3:
                this.callback.invoke(this.errorModel);
                break;
            case 4:
                this.callback.invoke(this.errorModel);
                break;
            case 5:
                this.callback.invoke(this.errorModel);
                break;
            default:
                this.callback.invoke(this.errorModel);
                break;
        }
        // The callback's own return value is dropped; callers always get Unit.
        return kotlin.Unit.INSTANCE;
    }
}
