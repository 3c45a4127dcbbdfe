/*
 * Dialog cancel listener that does nothing, for callers that need a non-null listener.
 */
package app.imagepicker.dialogs;

import android.content.DialogInterface;

public final class NoOpCancelListener implements DialogInterface.OnCancelListener {
    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
    }
}
