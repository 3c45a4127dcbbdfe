/*
 * Click listener that flips the fragment's isSubmitting flag and passes the new value to
 * updateSubmitButton; the two switch branches do the same thing, so the mode has no effect on
 * behavior.
 */
package checkout.agreement.listeners;

import android.view.View;

import com.rennetor.pelroro.features.checkout.checkoutAgreement.CheckoutAgreementFragment;

public final class AgreementToggleClickListener implements View.OnClickListener {
    public final CheckoutAgreementFragment fragment;
    public final int mode;

    public AgreementToggleClickListener(CheckoutAgreementFragment checkoutAgreementFragment, int mode) {
        this.mode = mode;
        this.fragment = checkoutAgreementFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                CheckoutAgreementFragment fragment = this.fragment;
                boolean checked = fragment.isSubmitting;
                // The flag is written before the button is updated, so the fragment already holds
                // the new value during updateSubmitButton; for example, false becomes true and
                // true is passed on.
                fragment.isSubmitting = !checked;
                fragment.updateSubmitButton(!checked);
                break;
            }
            default: {
                CheckoutAgreementFragment fragment = this.fragment;
                boolean checked = fragment.isSubmitting;
                fragment.isSubmitting = !checked;
                fragment.updateSubmitButton(!checked);
                break;
            }
        }
    }
}
