/*
 * Click handler for a dialog button: unless keepOpen is set it dismisses the dialog first, and
 * then it runs the optional action.
 */
package app.di;

import android.app.AlertDialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final boolean keepOpen;
    public final AlertDialog dialog;
    public final kotlin.jvm.functions.Function0 action;

    public DismissClickListener(boolean keepOpen, AlertDialog dialog, kotlin.jvm.functions.Function0 action) {
        this.keepOpen = keepOpen;
        this.dialog = dialog;
        this.action = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        boolean keepOpen = this.keepOpen;
        AlertDialog alertDialog = this.dialog;
        // Dismissing before the action runs means an action that opens another dialog does so
        // after this one is gone.
        if (!keepOpen) {
            alertDialog.dismiss();
        }
        kotlin.jvm.functions.Function0 action = this.action;
        // With a null action the button only dismisses, or does nothing at all when keepOpen is
        // true.
        if (action != null) {
            action.invoke();
        }
    }
}
