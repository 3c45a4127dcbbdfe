/*
 * Click listener that dismisses the dialog it was built with. Both branches end the same way and
 * differ only in which static field they read first.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;
import com.rennetor.pelroro.features.profile.presentation.ProfileFragment;

import payment.CheckoutPaymentItem;

public final class DialogDismissListener implements View.OnClickListener {

    public final int variant;

    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int variant) {
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        Dialog dialog = this.dialog;
        // Variant 0 takes the first branch, and every other value, negative ones included, takes
        // the default.
        switch (variant) {
            case 0:
                int defaultIndex = ProfileFragment.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            default:
                CheckoutPaymentItem[] paymentItems = CheckoutPaymentFragment.bonusAmountProperties;
                dialog.dismiss();
                return;
        }
    }
}
