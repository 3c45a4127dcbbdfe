/*
 * Handles clicks on a product row in one of two ways, chosen by which constructor was used. Kind 0
 * flips the product's favorite flag and reports the new state to the view holder, while kind 1
 * reports a product click with the holder's adapter position.
 */
package app.productdetail;

import android.view.View;

import com.rennetor.pelroro.features.productlist.domain.ProductReferenceItemUiModel;
import app.productdetail.CommonProductAdapter.ProductItemViewHolder;

public final class ProductClickListener implements View.OnClickListener {
    /**
     * Fixed by the constructor: the model-first constructor sets 0 and the holder-first
     * constructor sets 1.
     */
    public final int kind;
    public final ProductReferenceItemUiModel product;
    public final ProductItemViewHolder handler;

    public ProductClickListener(final ProductReferenceItemUiModel productReferenceItemUiModel, final ProductItemViewHolder productItemViewHolder) {
        this.kind = 0;
        this.product = productReferenceItemUiModel;
        this.handler = productItemViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final ProductReferenceItemUiModel product = this.product;
                final Boolean favorite = product.isFavorite();
                // True becomes false and false becomes true; a null flag stays null and is still
                // reported.
                product.setFavorite(favorite != null ? Boolean.valueOf(!favorite.booleanValue()) : null);
                final String productCode = product.getProductCode();
                final Boolean toggledFavorite = product.isFavorite();
                this.handler.onFavoriteClicked(productCode, toggledFavorite);
                return;
            }
            default: {
                final String productCode = this.product.getProductCode();
                final ProductItemViewHolder handler = this.handler;
                // getBindingAdapterPosition is read at click time, so the position reflects the
                // row's current place in its adapter.
                handler.onProductClicked(handler.getBindingAdapterPosition(), productCode);
                return;
            }
        }
    }

    public ProductClickListener(final ProductItemViewHolder productItemViewHolder, final ProductReferenceItemUiModel productReferenceItemUiModel) {
        this.kind = 1;
        this.handler = productItemViewHolder;
        this.product = productReferenceItemUiModel;
    }
}
