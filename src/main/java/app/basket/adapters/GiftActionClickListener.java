/*
 * Click handler that GiftProductsAdapter attaches to a row's detail and container layouts. Each
 * click calls the adapter's actionListener with no arguments, and both action values lead to that
 * same call.
 */
package app.basket.adapters;

import android.view.View;

public final class GiftActionClickListener implements View.OnClickListener {
    public final int action;
    public final GiftProductsAdapter adapter;

    public GiftActionClickListener(GiftProductsAdapter giftProductsAdapter, int action) {
        this.action = action;
        this.adapter = giftProductsAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.adapter.actionListener.invoke();
                break;
            default:
                this.adapter.actionListener.invoke();
                break;
        }
    }
}
