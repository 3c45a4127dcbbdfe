package app.dialog.listeners;

import android.view.View;

import app.dialog.MultiDialogFragment;
import app.giftcard.BuyGiftCardAction;

/**
 * Both branches dismiss with the same flags. Mode 0 then runs the dialog's callback, which must be
 * a BuyGiftCardAction or the cast throws.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    public final MultiDialogFragment dialog;

    public DialogClickListener(MultiDialogFragment dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode){
            case 0:
                dialog.dismissWithResult(false, false);
                ((BuyGiftCardAction) dialog.callback).invoke();
                break;
            default:
                dialog.dismissWithResult(false, false);
                break;
        }
    }

}
