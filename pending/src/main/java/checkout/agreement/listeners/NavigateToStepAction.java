/*
 * Navigates from the checkout agreement screen back to the delivery, payment or address step,
 * chosen by the mode fixed at construction, and returns Unit.INSTANCE so it can serve as a
 * no-argument callback. Each branch also fetches the fragment's analytics helper and fills a
 * Bundle whose buttonName value names the chosen step.
 */
package checkout.agreement.listeners;

import android.os.Bundle;

import com.rennetor.pelroro.features.checkout.checkoutAgreement.CheckoutAgreementFragment;

import app.pelroro.core.FragmentNavigation;
import app.util2.NavigationHelper;
import app.res.ResourceIds;
import functions.NullaryFunction;
import lang.Unit;

public final class NavigateToStepAction implements NullaryFunction {
    public final CheckoutAgreementFragment fragment;
    // 0: delivery step, 1: payment step, otherwise the address step.
    public final int mode;

    public NavigateToStepAction(CheckoutAgreementFragment checkoutAgreementFragment, int mode) {
        this.mode = mode;
        this.fragment = checkoutAgreementFragment;
    }

    @Override
    public final Object invoke() {
        // The mode is read on each call, so one instance always targets the same step; for example
        // mode 1 leads to checkoutPaymentFragment, while 2 or -1 both fall to the address branch.
        switch (this.mode) {
            case 0: {
                CheckoutAgreementFragment checkoutAgreementFragment = this.fragment;
                checkoutAgreementFragment.getAnalyticsHelper();
                Bundle bundle = new Bundle();
                bundle.putString("buttonName", "kargo");
                // The navigation controller is looked up from the fragment when the action runs,
                // and no arguments Bundle is passed to the destination.
                NavigationHelper.navigate(FragmentNavigation.findNavController(checkoutAgreementFragment), ResourceIds.checkoutDeliveryFragment, null, 6);
                break;
            }
            case 1: {
                CheckoutAgreementFragment checkoutAgreementFragment = this.fragment;
                checkoutAgreementFragment.getAnalyticsHelper();
                Bundle bundle = new Bundle();
                bundle.putString("buttonName", "ödeme");
                NavigationHelper.navigate(FragmentNavigation.findNavController(checkoutAgreementFragment), ResourceIds.checkoutPaymentFragment, null, 6);
                break;
            }
            default: {
                CheckoutAgreementFragment checkoutAgreementFragment = this.fragment;
                checkoutAgreementFragment.getAnalyticsHelper();
                Bundle bundle = new Bundle();
                bundle.putString("buttonName", "adres");
                NavigationHelper.navigate(FragmentNavigation.findNavController(checkoutAgreementFragment), ResourceIds.checkoutAddressFragment, null, 6);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
