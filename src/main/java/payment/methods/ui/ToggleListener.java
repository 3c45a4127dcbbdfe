package payment.methods.ui;

/**
 * The row and the adapter a payment mode's header toggles (ClickDispatcher kind 16); the adapter
 * makes a new one on every bind.
 */
public final class ToggleListener {
    public final PaymentModeViewHolder holder;
    public final PaymentModeAdapter adapter;

    public ToggleListener(PaymentModeViewHolder holder, PaymentModeAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
