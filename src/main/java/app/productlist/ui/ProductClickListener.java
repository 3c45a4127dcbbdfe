/*
 * A single listener class serves several views in a product row, and clickType picks the action.
 * Cases 0 and 2 report item clicks, 1 reports add-to-cart, and any other value handles the
 * favorite. Each case builds a ProductItem and passes it to the holder's onItemClick callback. The
 * favorite case first flips the product's flag and icon when the holder shows favorites. The
 * product is captured at construction, so a listener acts on the model bound when it was created.
 */
package app.productlist.ui;

import android.view.View;
import android.widget.ImageView;

import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel;
import com.rennetor.pelroro.features.productlist.presentation.viewholders.ProductItemClickType;

import app.res.DrawableResIds;

import productlist.ProductItem;

import kotlin.jvm.internal.Intrinsics;

public final class ProductClickListener implements View.OnClickListener {
    /**
     * bind passes 1 for the basket button, 2 for the price layout and 3 for the favorite icon.
     */
    public final int clickType;
    public final ProductViewHolder holder;
    public final StandardProductUiModel product;

    public ProductClickListener(ProductViewHolder productViewHolder, StandardProductUiModel standardProductUiModel, int clickType) {
        this.clickType = clickType;
        this.holder = productViewHolder;
        this.product = standardProductUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0:
                ProductViewHolder productViewHolder = this.holder;
                StandardProductUiModel standardProductUiModel = this.product;
                // An item click carries the code, the current adapter position and the full
                // product; the favorite flag stays null.
                productViewHolder.onItemClick.invoke(new ProductItem(ProductItemClickType.ItemClick, standardProductUiModel != null ? standardProductUiModel.getProductCode() : null, null, productViewHolder.getBindingAdapterPosition(), standardProductUiModel, 4));
                break;
            case 1:
                ProductViewHolder productViewHolder2 = this.holder;
                StandardProductUiModel standardProductUiModel2 = this.product;
                // Add-to-cart carries the code and the product but no position.
                productViewHolder2.onItemClick.invoke(new ProductItem(ProductItemClickType.AddToCart, standardProductUiModel2 != null ? standardProductUiModel2.getProductCode() : null, null, null, standardProductUiModel2, 12));
                break;
            case 2:
                ProductViewHolder productViewHolder3 = this.holder;
                StandardProductUiModel standardProductUiModel3 = this.product;
                // Same click type as case 0 but without the product model, only the code and the
                // position.
                productViewHolder3.onItemClick.invoke(new ProductItem(ProductItemClickType.ItemClick, standardProductUiModel3 != null ? standardProductUiModel3.getProductCode() : null, null, productViewHolder3.getBindingAdapterPosition(), null, 20));
                break;
            default:
                ProductViewHolder productViewHolder4 = this.holder;
                // When favorites are hidden, the flag and icon are left unchanged, but the
                // Favorite event below is still sent.
                if (productViewHolder4.showFavorite) {
                    StandardProductUiModel standardProductUiModel4 = this.product;
                    if (standardProductUiModel4 != null) {
                        Boolean isFavorite = standardProductUiModel4.isFavorite();
                        // Flips TRUE to FALSE and FALSE to TRUE; a null flag stays null, so it
                        // never becomes favorite through a click.
                        standardProductUiModel4.setFavorite(isFavorite != null ? Boolean.valueOf(!isFavorite.booleanValue()) : null);
                    }
                    StandardProductUiModel standardProductUiModel5 = this.product;
                    // A null product or a null flag counts as not favorite and shows the empty
                    // icon.
                    boolean favoriteNow = standardProductUiModel5 != null ? Intrinsics.areEqual(standardProductUiModel5.isFavorite(), Boolean.TRUE) : false;
                    ImageView imageView = productViewHolder4.binding.imageMedium;
                    if (favoriteNow) {
                        imageView.setImageResource(DrawableResIds.ic_favorite_filled_24);
                    } else {
                        imageView.setImageResource(DrawableResIds.ic_favorite_empty_24);
                    }
                }
                ProductViewHolder productViewHolder5 = this.holder;
                StandardProductUiModel standardProductUiModel6 = this.product;
                // The event reports the flag after the flip; for example, with showFavorite set, a
                // product at FALSE before the click is sent as TRUE.
                productViewHolder5.onItemClick.invoke(new ProductItem(ProductItemClickType.Favorite, standardProductUiModel6 != null ? standardProductUiModel6.getProductCode() : null, standardProductUiModel6 != null ? standardProductUiModel6.isFavorite() : null, null, standardProductUiModel6, 8));
                break;
        }
    }
}
