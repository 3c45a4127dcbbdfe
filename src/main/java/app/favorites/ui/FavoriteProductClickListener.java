/*
 * Click handler for one button of a favorite product row, with kind picking the target: kind 0
 * sends the product's code to the adapter's favorite callback, and every other kind sends it to
 * the cart callback.
 */
package app.favorites.ui;

import android.view.View;

import com.rennetor.pelroro.features.favorite.domain.uimodel.FavoriteProductUiModel;


public final class FavoriteProductClickListener implements View.OnClickListener {
    public final int kind;
    public final FavoriteProductUiModel product;
    public final FavoriteProductAdapter owner;

    public FavoriteProductClickListener(FavoriteProductUiModel product, FavoriteProductAdapter owner, int kind) {
        super();
        this.kind = kind;
        this.product = product;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        String code;
        switch (kind) {
            case 0: {
                code = this.product.getCode();
                // A product whose code is null triggers no callback, so that click does nothing.
                if (code != null) {
                    owner.getOnFavoriteClick().invoke(code);
                }
                break;
            }
            default: {
                code = this.product.getCode();
                if (code != null) {
                    owner.getOnCartClick().invoke(code);
                }
                break;
            }
        }
    }
}
