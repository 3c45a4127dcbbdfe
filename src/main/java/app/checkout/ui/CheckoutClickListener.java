/*
 * Click listener tagged with an integer type. Every type, including the 2 that the BasketAdapter
 * constructor sets, returns at once, so a click has no effect.
 */
package app.checkout.ui;

import android.view.View;

import app.jaldato.BasketAdapter;

/**
 * Click listener whose variants all leave the click unhandled.
 */
public final class CheckoutClickListener implements View.OnClickListener {

    public final /* synthetic */ int type;

    public /* synthetic */ CheckoutClickListener(int i) {
        this.type = i;
    }

    private final void ignoreClick(View it) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }

    /**
     * The adapter argument is not stored; this constructor only fixes the type at 2.
     */
    public CheckoutClickListener(BasketAdapter basketAdapter) {
        this.type = 2;
    }
}
