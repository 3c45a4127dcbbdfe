package app.di;

import com.rennetor.pelroro.core.ApiErrorModel;

public final class ApiErrorAction implements qo.a_2 {
    public final int mode;
    public final qo.b_2 callback;
    public final ApiErrorModel errorModel;

    public ApiErrorAction(qo.b_2 unaryFunction, ApiErrorModel apiErrorModel, int i10) {
        this.mode = i10;
        this.callback = unaryFunction;
        this.errorModel = apiErrorModel;
    }

    @Override
    public final Object a() {
        // Every mode behaves the same way: it passes errorModel to callback.f and returns
        // co.o_2.a.
        switch (this.mode) {
            case 0:
                this.callback.f(this.errorModel);
                break;
            case 1:
                this.callback.f(this.errorModel);
                break;
            case 2:
                this.callback.f(this.errorModel);
                break;
            case 3:
                this.callback.f(this.errorModel);
                break;
            case 4:
                this.callback.f(this.errorModel);
                break;
            case 5:
                this.callback.f(this.errorModel);
                break;
            default:
                this.callback.f(this.errorModel);
                break;
        }
        return co.o_2.a;
    }
}
