/*
 * Click handler for UnauthorizedUserDialog, with behaviour chosen by the int given at
 * construction. Action 0 reports a result through the dialog's parent FragmentManager, so only a
 * listener registered there for the "UnauthorizedDialogRequest" key receives it.
 */
package app.unauthorized;

import android.view.View;

import kotlin.Pair;

import androidx.core.os.BundleKt;

public final class UnauthorizedDialogClickListener implements View.OnClickListener {
    public final int action;
    public final UnauthorizedUserDialog dialog;

    public UnauthorizedDialogClickListener(UnauthorizedUserDialog unauthorizedUserDialog, int i) {
        this.action = i;
        this.dialog = unauthorizedUserDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Action 0 passes an "action" = "OK" pair under "UnauthorizedDialogRequest" before
            // dismiss(); any other value only calls dismiss.
            case 0:
                // getParentFragmentManager throws IllegalStateException if the dialog is no longer
                // attached, so this must run while the dialog is still attached.
                this.dialog.getParentFragmentManager().setFragmentResult("UnauthorizedDialogRequest", BundleKt.bundleOf(new Pair<>("action", "OK")));
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
