/*
 * Kotlin callback that takes a cart model and, when it is not null, passes it to the fragment's
 * handleCartUpdate and then to updateChargeAmount, with the three flags fixed at construction. A
 * null cart is ignored, and the callback always returns kotlin.Unit.INSTANCE.
 */
package app.checkout2;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.CheckoutPaymentFragment;

public final class CheckoutCartUpdateCallback implements kotlin.jvm.functions.Function1 {
    public final boolean refreshCart;
    public final CheckoutPaymentFragment fragment;
    public final boolean updateDeliveryDetails;
    public final boolean updatePaymentDetails;

    /**
     * refreshCart goes to handleCartUpdate, while updatePaymentDetails and updateDeliveryDetails
     * go to updateChargeAmount in that order.
     */
    public CheckoutCartUpdateCallback(CheckoutPaymentFragment checkoutPaymentFragment, boolean refreshCart, boolean updatePaymentDetails, boolean updateDeliveryDetails) {
        this.fragment = checkoutPaymentFragment;
        this.refreshCart = refreshCart;
        this.updatePaymentDetails = updatePaymentDetails;
        this.updateDeliveryDetails = updateDeliveryDetails;
    }

    @Override
    public final Object invoke(Object obj) {
        CartUiModel it2 = (CartUiModel) obj;
        kotlin.reflect.KProperty[] properties = CheckoutPaymentFragment.bonusAmountProperties;
        if (it2 != null) {
            CheckoutPaymentFragment checkoutPaymentFragment = this.fragment;
            // The cart is first given to handleCartUpdate and only then used to work out the
            // charge amount, both with the same model instance.
            checkoutPaymentFragment.handleCartUpdate(this.refreshCart, it2);
            checkoutPaymentFragment.updateChargeAmount(it2, this.updatePaymentDetails, this.updateDeliveryDetails);
        }
        return kotlin.Unit.INSTANCE;
    }
}
