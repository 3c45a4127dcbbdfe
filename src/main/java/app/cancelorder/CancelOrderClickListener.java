/*
 * Click handler shared by the two clickable layouts of CancelOrderDialogFragment. The int given at
 * construction picks the behaviour, and the dialog's callback is read only at click time, after
 * the dialog has been built.
 */
package app.cancelorder;

import android.view.View;

public final class CancelOrderClickListener implements View.OnClickListener {
    public final int action;
    public final CancelOrderDialogFragment dialog;

    public CancelOrderClickListener(CancelOrderDialogFragment cancelOrderDialogFragment, int i) {
        this.action = i;
        this.dialog = cancelOrderDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // callback.invoke() runs only for action 0; any other action value only calls dismiss().
        switch (this.action) {
            case 0:
                this.dialog.callback.invoke();
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
