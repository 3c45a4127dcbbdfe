package app.view;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Posted to a view to give it its click action once the view is laid out: a click then runs the
 * action. kind and flags are the caller's (the alert dialog's close button passes 10 and 5).
 */
public final class DelayedRunnable implements Runnable {
    private final View view;
    private final int kind;
    private final Function0 action;
    private final int flags;

    public DelayedRunnable(View view, int kind, Function0 action, int flags) {
        this.view = view;
        this.kind = kind;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public void run() {
        view.setOnClickListener(v -> action.invoke());
    }
}
