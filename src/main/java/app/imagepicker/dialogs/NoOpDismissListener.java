/*
 * Dialog dismiss listener that does nothing, for callers that need a non-null listener.
 */
package app.imagepicker.dialogs;

import android.content.DialogInterface;

public final class NoOpDismissListener implements DialogInterface.OnDismissListener {
    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
    }
}
