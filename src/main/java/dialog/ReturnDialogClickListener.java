/*
 * Click handler for ReturnProcessDialog's two buttons, with the branch chosen by mode. Each branch
 * runs exactly one of the dialog's onConfirm, onCancel or onAbort tasks and then dismisses the
 * dialog.
 */
package dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ReturnDialogClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final ReturnProcessDialog dialog;

    public ReturnDialogClickListener(ReturnProcessDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ReturnProcessDialog this_with = this.dialog;
                boolean aborted = this_with.isAborted;
                // Mode 0 confirms only when isGiftCart is exactly true and the dialog is not
                // aborted; a null isGiftCart counts as not true. Example: isGiftCart true with
                // isAborted true runs onAbort, not onConfirm.
                if (!Intrinsics.areEqual(this_with.isGiftCart, (Object) true) || aborted) {
                    if (aborted) {
                        this_with.onAbort.invoke();
                    } else {
                        this_with.onCancel.invoke();
                    }
                } else {
                    this_with.onConfirm.invoke();
                }
                this_with.dismiss();
                break;
            default:
                ReturnProcessDialog this_cancel = this.dialog;
                // Mode 1 checks the gift-cart flag before the aborted flag, so with both set it
                // runs onConfirm instead of onAbort.
                if (Intrinsics.areEqual(this_cancel.isGiftCart, (Object) true)) {
                    this_cancel.onConfirm.invoke();
                } else if (this_cancel.isAborted) {
                    this_cancel.onAbort.invoke();
                } else {
                    this_cancel.onCancel.invoke();
                }
                this_cancel.dismiss();
                break;
        }
    }
}
