/*
 * A no-argument callback bound to the address-to-address fragment. Code 0 returns the fragment's
 * default ViewModel factory. Every other code sets firstLoad to true and opens add-address with no
 * preselected address, then returns Unit.
 */
package checkoutaddress;

import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressToAddressFragment;

import functions.NullaryFunction;
import kotlin.Unit;

public final class CheckoutAddressToAddressAction implements NullaryFunction {
    public final int action;
    public final CheckoutAddressToAddressFragment fragment;

    public CheckoutAddressToAddressAction(CheckoutAddressToAddressFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0: {
                return fragment.getDefaultViewModelProviderFactory();
            }
            case 1: {
                CheckoutAddressToAddressFragment host = fragment;
                boolean firstLoad = true;
                // With firstLoad set to true, a later canceled add makes
                // CheckoutAddressResultListener reload the addresses once.
                host.firstLoad = firstLoad;
                host.navigateToAddAddress(null);
                return Unit.INSTANCE;
            }
        }
        // Codes other than 0 and 1 arrive here and act exactly like code 1.
        CheckoutAddressToAddressFragment host = fragment;
        host.firstLoad = true;
        host.navigateToAddAddress(null);
        return Unit.INSTANCE;
    }
}
