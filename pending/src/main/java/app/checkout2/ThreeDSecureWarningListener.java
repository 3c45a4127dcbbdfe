/*
 * Click listener that warns the user when 3D Secure is off. It keeps a flag and a fragment
 * captured at construction and, on click, shows a fixed alert on that fragment if the flag is
 * false. Id 0, id 1 and every other id run the same check and show the same message, so the id
 * changes nothing the user sees.
 */
package app.checkout2;

import android.view.View;

import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;

import app.di.BaseFragment;

import kotlin.reflect.KProperty;

public final class ThreeDSecureWarningListener implements View.OnClickListener {
    public final int actionId;
    public final CheckoutPaymentFragment fragment;
    /**
     * Captured once in the constructor, so the listener uses the 3D Secure setting as it was when
     * the listener was created, not as it is at click time.
     */
    public final boolean threeDSecureEnabled;

    public ThreeDSecureWarningListener(boolean threeDSecureEnabled, CheckoutPaymentFragment checkoutPaymentFragment, int actionId) {
        this.actionId = actionId;
        this.threeDSecureEnabled = threeDSecureEnabled;
        this.fragment = checkoutPaymentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.actionId;
        boolean enabled = this.threeDSecureEnabled;
        CheckoutPaymentFragment checkoutPaymentFragment = this.fragment;
        switch (id) {
            case 0:
                KProperty[] properties = CheckoutPaymentFragment.bonusAmountProperties;
                // When the flag is true the click does nothing; only a false flag produces the
                // dialog.
                if (!enabled) {
                    BaseFragment.showAlertDialog(checkoutPaymentFragment, "UYARI", "Banka Kartı ile ödemelerinizde 3D Secure zorunludur.", null, null, null, null, null, 508);
                    break;
                }
                break;
            case 1:
                KProperty[] properties2 = CheckoutPaymentFragment.bonusAmountProperties;
                if (!enabled) {
                    BaseFragment.showAlertDialog(checkoutPaymentFragment, "UYARI", "Banka Kartı ile ödemelerinizde 3D Secure zorunludur.", null, null, null, null, null, 508);
                    break;
                }
                break;
            default:
                KProperty[] properties3 = CheckoutPaymentFragment.bonusAmountProperties;
                if (!enabled) {
                    BaseFragment.showAlertDialog(checkoutPaymentFragment, "UYARI", "Banka Kartı ile ödemelerinizde 3D Secure zorunludur.", null, null, null, null, null, 508);
                    break;
                }
                break;
        }
    }
}
