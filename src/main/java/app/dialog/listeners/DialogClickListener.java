package app.dialog.listeners;

import android.view.View;

import app.dialog.MultiDialogFragment;

/**
 * Both branches dismiss the dialog. Mode 0 (the confirming button) then runs the dialog's
 * callback, which must be a no-argument function or the cast throws.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    public final MultiDialogFragment dialog;

    public DialogClickListener(MultiDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    public DialogClickListener(int mode, MultiDialogFragment dialog) {
        this(dialog, mode);
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:
                dialog.dismiss();
                ((kotlin.jvm.functions.Function0) dialog.getCallback()).invoke();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

}
