/*
 * Toggles the expanded state of the payment details view on each click and shows or hides the
 * matching summary rows. Both switch branches do the same work, so the constructor's int does not
 * change the behaviour. The flag is flipped first so that both visibility updates reflect the new
 * state.
 */
package app.ui3;

import android.view.View;

import com.rennetor.pelroro.common.customview.ExpandablePaymentDetails;

import app.binding.PaymentBinding;
import app.payment.PaymentModeUpdateListener;

public final class PaymentDetailsToggleListener implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick, though every value gives the same result.
     */
    public final int variant;
    public final ExpandablePaymentDetails expandablePaymentDetails;

    public PaymentDetailsToggleListener(ExpandablePaymentDetails expandablePaymentDetails, int i) {
        this.variant = i;
        this.expandablePaymentDetails = expandablePaymentDetails;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        ExpandablePaymentDetails expandablePaymentDetails = this.expandablePaymentDetails;
        switch (i) {
            case 0: {
                // In the visibility calls, 0 is View.VISIBLE and 8 is View.GONE, so collapsing
                // removes the rows from layout instead of only hiding them.
                expandablePaymentDetails.expanded = !expandablePaymentDetails.expanded;
                PaymentDetailsListener paymentDetailsListener = expandablePaymentDetails.listener;
                // The outer summary layout lives in the listener's binding and is updated only
                // when a listener is set. The listener must be a PaymentModeUpdateListener, or the
                // cast throws ClassCastException.
                if (paymentDetailsListener != null) {
                    ((PaymentBinding) ((PaymentModeUpdateListener) paymentDetailsListener).binding).summaryLayout.setVisibility(expandablePaymentDetails.expanded ? 0 : 8);
                }
                expandablePaymentDetails.binding.summaryRowOne.setVisibility(expandablePaymentDetails.expanded ? 0 : 8);
                return;
            }
            default: {
                expandablePaymentDetails.expanded = !expandablePaymentDetails.expanded;
                PaymentDetailsListener paymentDetailsListener = expandablePaymentDetails.listener;
                if (paymentDetailsListener != null) {
                    ((PaymentBinding) ((PaymentModeUpdateListener) paymentDetailsListener).binding).summaryLayout.setVisibility(expandablePaymentDetails.expanded ? 0 : 8);
                }
                expandablePaymentDetails.binding.summaryRowOne.setVisibility(expandablePaymentDetails.expanded ? 0 : 8);
                return;
            }
        }
    }
}
