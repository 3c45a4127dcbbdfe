/*
 * Click handler that GiftProductsAdapter attaches to a row's two delete views, holding the gift
 * product bound to that row. On click it passes the product's code to the adapter's giftListener,
 * and both action values take the same path.
 */
package app.basket.adapters;

import android.view.View;

import com.rennetor.pelroro.features.order.domain.uimodel.GiftProductsUiModel;

public final class GiftCardClickListener implements View.OnClickListener {
    public final int action;
    public final GiftProductsUiModel product;
    public final GiftProductsAdapter adapter;

    public GiftCardClickListener(GiftProductsUiModel giftProductsUiModel, GiftProductsAdapter giftProductsAdapter, int action) {
        this.action = action;
        this.product = giftProductsUiModel;
        this.adapter = giftProductsAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Nothing happens when the product has no code or the adapter was built with a
                // null giftListener, so a click never passes null to the callback.
                String code = this.product.getCode();
                if (code != null) {
                    kotlin.jvm.functions.Function1 listener = this.adapter.giftListener;
                    if (listener != null) {
                        listener.invoke(code);
                    }
                }
                break;
            default:
                String code2 = this.product.getCode();
                if (code2 != null) {
                    kotlin.jvm.functions.Function1 listener2 = this.adapter.giftListener;
                    if (listener2 != null) {
                        listener2.invoke(code2);
                    }
                }
                break;
        }
    }
}
