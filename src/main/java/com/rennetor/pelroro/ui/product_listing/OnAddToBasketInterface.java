/*
 * Callback that reports an add-to-basket tap with the tapped view and its adapter position.
 */
package com.rennetor.pelroro.ui.product_listing;

import android.view.View;

public interface OnAddToBasketInterface {
    void onItemAddToBasketClicked(View imageView, int adapterPosition);
}
