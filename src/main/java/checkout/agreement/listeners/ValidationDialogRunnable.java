/*
 * Runnable that either closes or opens the fragment's 3D validation dialog, depending on the mode
 * fixed at construction. Opening builds a new Dialog from the validation layout, hands its web
 * view to the fragment's view model when that view is a MasterPassWebView, and then shows it.
 */
package checkout.agreement.listeners;

import android.app.Dialog;
import android.view.View;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.rennetor.pelroro.features.checkout.checkoutAgreement.CheckoutAgreementFragment;

import app.res.LayoutIds;
import app.res.ResourceIds;
import kotlin.jvm.internal.Intrinsics;

public final class ValidationDialogRunnable implements Runnable {
    // 0 and 1 dismiss the 3D validation dialog, any other value creates and shows it.
    public final int mode;
    public final CheckoutAgreementFragment fragment;

    public ValidationDialogRunnable(CheckoutAgreementFragment checkoutAgreementFragment, int mode) {
        this.mode = mode;
        this.fragment = checkoutAgreementFragment;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        CheckoutAgreementFragment fragment = this.fragment;
        switch (mode) {
            case 0: {
                Dialog dialog = fragment.dialog;
                // Dismissing before any dialog was created throws Kotlin's
                // UninitializedPropertyAccessException naming validation3DDialog; the throw null
                // after it is never reached.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("validation3DDialog");
                    throw null;
                }
            }
            case 1: {
                Dialog dialog = fragment.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("validation3DDialog");
                    throw null;
                }
            }
            default: {
                int marker = CheckoutAgreementFragment.STATIC_MARKER;
                // requireContext throws IllegalStateException if the fragment is not attached; the
                // new dialog replaces whatever the fragment held, so later dismiss runs act on
                // this one.
                fragment.dialog = new Dialog(fragment.requireContext());
                fragment.dialog.setContentView(LayoutIds.dialog_validation_3_d_alert);
                Dialog dialog = fragment.dialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("validation3DDialog");
                    throw null;
                }
                View viewFindViewById = dialog.findViewById(ResourceIds.webView);
                // A missing view or a view of another type yields null, which skips the view-model
                // step while the dialog is still shown.
                MasterPassWebView masterPassWebView = viewFindViewById instanceof MasterPassWebView ? (MasterPassWebView) viewFindViewById : null;
                if (masterPassWebView != null) {
                    // The web view is attached after setContentView and before show, so the view
                    // model has it by the time the dialog appears.
                    fragment.getViewModel().attachWebView(masterPassWebView);
                }
                Dialog shownDialog = fragment.dialog;
                if (shownDialog != null) {
                    shownDialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("validation3DDialog");
                    throw null;
                }
            }
        }
    }
}
