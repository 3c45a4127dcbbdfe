package listeners;

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PaymentModeUiModel;

/** Told the payment mode opened in the payment-mode list; null when the open one is closed. */
public interface PaymentModeUpdateListener {
    void onPaymentModeSelected(PaymentModeUiModel paymentMode);
}
