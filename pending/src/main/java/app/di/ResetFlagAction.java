/*
 * Wraps an activity and a follow-up action as a no-argument Kotlin function that resets the
 * activity's dialog flag and then runs the action. Both are fixed at construction, so each call
 * resets the same activity and reruns the same action.
 */
package app.di;

import com.rennetor.pelroro.core.MainActivity;

public final class ResetFlagAction implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the switch branch in invoke; any value other than 0 takes the default branch.
     */
    public final int mode;
    public final MainActivity activity;
    public final kotlin.jvm.functions.Function0 action;

    public ResetFlagAction(MainActivity mainActivity, kotlin.jvm.functions.Function0 nullaryFunction, int i10) {
        this.mode = i10;
        this.activity = mainActivity;
        this.action = nullaryFunction;
    }

    @Override
    public final Object invoke() {
        // Both modes clear isDialogShowing before running action, then return kotlin.Unit.INSTANCE.
        switch (this.mode) {
            case 0:
                this.activity.isDialogShowing = false;
                this.action.invoke();
                break;
            default:
                this.activity.isDialogShowing = false;
                this.action.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
