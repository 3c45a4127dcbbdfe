/*
 * Listens for navigation changes in the checkout flow and updates the hosting fragment for each
 * destination. The four checkout steps log a screen view with a name and a two-item path, show the
 * header, and call setLabelColors with the three step labels in a step-specific order. The payment
 * step also sets the payment title text. Seven other destinations hide the header, and an id that
 * matches none of them leaves the fragment as it is.
 */
package app.checkout;

import com.rennetor.pelroro.features.checkout.CheckoutFragment;

import com.rennetor.pelroro.databinding.FragmentCheckoutBinding;
import app.res.ResourceIds;
import app.res.StringResources;

import kotlin.collections.CollectionsKt;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutNavigationListener implements NavController.OnDestinationChangedListener {

    /**
     * The fragment is held for the listener's lifetime, and each callback reads its binding and
     * analytics helper at the time of the call.
     */
    public final CheckoutFragment checkoutFragment;

    public CheckoutNavigationListener(CheckoutFragment checkoutFragment) {
        this.checkoutFragment = checkoutFragment;
    }

    // Checkout steps track the screen and update the step labels; other destinations hide the header
    @Override
    public final void onDestinationChanged(NavController controller, NavDestination destination, android.os.Bundle arguments) {
        // A null destination is rejected with an exception here, before any id is compared.
        Intrinsics.checkNotNullParameter(destination, "destination");
        int destinationId = destination.getId();

        int id = ResourceIds.checkoutAddressFragment;
        CheckoutFragment fragment = checkoutFragment;
        if (destinationId == id) {
            fragment.getAnalyticsHelper().trackScreenView("Adres", CollectionsKt.listOf(new String[]{"Checkout", "Adres"}));
            // The address and delivery steps pass the labels in the same order: address, then
            // delivery, then payment.
            fragment.setLabelColors(fragment.getBinding().addressLabel, fragment.getBinding().deliveryLabel, fragment.getBinding().paymentLabel);
            fragment.showHeader();
            return;
        }
        if (destinationId == ResourceIds.checkoutDeliveryFragment) {
            fragment.getAnalyticsHelper().trackScreenView("Kargo", CollectionsKt.listOf(new String[]{"Checkout", "Kargo"}));
            fragment.setLabelColors(fragment.getBinding().addressLabel, fragment.getBinding().deliveryLabel, fragment.getBinding().paymentLabel);
            fragment.showHeader();
            return;
        }

        if (destinationId == ResourceIds.checkoutPaymentFragment) {
            fragment.getAnalyticsHelper().trackScreenView("Ödeme", CollectionsKt.listOf(new String[]{"Checkout", "Ödeme"}));
            fragment.getBinding().paymentTitle.setText(fragment.getString(StringResources.checkout_payment));
            fragment.showHeader();
            // The payment step passes delivery, address, payment, and here showHeader runs before
            // setLabelColors rather than after it.
            fragment.setLabelColors(fragment.getBinding().deliveryLabel, fragment.getBinding().addressLabel, fragment.getBinding().paymentLabel);
            return;
        }

        if (destinationId == ResourceIds.checkoutAgreementFragment) {
            fragment.getAnalyticsHelper().trackScreenView("Sözleşme", CollectionsKt.listOf(new String[]{"Checkout", "Sözleşme"}));
            fragment.showHeader();
            // The agreement step passes payment first, then address and delivery.
            fragment.setLabelColors(fragment.getBinding().paymentLabel, fragment.getBinding().addressLabel, fragment.getBinding().deliveryLabel);
            return;
        }

        // From here on, each matched destination only hides the header. Every branch returns
        // early, so at most one applies per call.
        if (destinationId == ResourceIds.orderCompletedFragment) {
            fragment.hideHeader();
            return;
        }

        if (destinationId == ResourceIds.deliveryStoresListFragment) {
            fragment.hideHeader();
            return;
        }
        if (destinationId == ResourceIds.addAddressFragment) {
            fragment.hideHeader();
            return;
        }

        if (destinationId == ResourceIds.secure3dFragment) {
            fragment.hideHeader();
            return;
        }
        if (destinationId == ResourceIds.validatePelroroPointOtpFragment) {
            fragment.hideHeader();
            return;
        }
        if (destinationId == ResourceIds.validatePaymentOnDeliveryOtpFragment) {
            fragment.hideHeader();
            return;
        }
        if (destinationId == ResourceIds.validateGiftCardOtpFragment) {
            fragment.hideHeader();
        }
    }
}
