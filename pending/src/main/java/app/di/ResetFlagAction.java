package app.di;

import com.rennetor.pelroro.core.MainActivity;

public final class ResetFlagAction implements qo.a_2 {
    public final int mode;
    public final MainActivity activity;
    public final qo.a_2 action;

    public ResetFlagAction(MainActivity mainActivity, qo.a_2 nullaryFunction, int i10) {
        this.mode = i10;
        this.activity = mainActivity;
        this.action = nullaryFunction;
    }

    @Override
    public final Object a() {
        // Both modes clear isDialogShowing before running action, then return co.o_2.a.
        switch (this.mode) {
            case 0:
                this.activity.isDialogShowing = false;
                this.action.a();
                break;
            default:
                this.activity.isDialogShowing = false;
                this.action.a();
                break;
        }
        return co.o_2.a;
    }
}
