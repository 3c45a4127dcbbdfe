/*
 * Handles a tap on a product color variant, with mode choosing between selecting the variant and
 * toggling its favorite flag. Both paths report back through the ProductItemViewHolder.
 */
package app.productdetail;

import android.view.View;

import com.rennetor.pelroro.features.productlist.domain.CommonProductColorVariantUiModel;
import app.productdetail.CommonProductAdapter.ProductItemViewHolder;

public final class FavoriteClickListener implements View.OnClickListener {
	public final int mode;

	public final ProductItemViewHolder presenter;

	/**
	 * This constructor fixes mode at 2, so listeners built with it only toggle the favorite.
	 */
	public FavoriteClickListener(CommonProductColorVariantUiModel product, ProductItemViewHolder presenter) {
		this.mode = 2;
		this.product = product;
		this.presenter = presenter;
	}

	public final CommonProductColorVariantUiModel product;

	@Override
	public final void onClick(View view) {
		// Modes 0 and 1 select the variant; any other mode toggles its favorite flag.
		switch (mode) {
			case 0: {
				String productCode = this.product.getProductCode();
				ProductItemViewHolder productItemViewHolder = this.presenter;
				// The position is read at tap time, so it reflects any moves since the listener
				// was created.
				productItemViewHolder.notifyVariantSelected(productItemViewHolder.getBindingAdapterPosition(), productCode);
				return;
			}
			case 1: {
				String productCode = this.product.getProductCode();
				ProductItemViewHolder productItemViewHolder = this.presenter;
				productItemViewHolder.notifyVariantSelected(productItemViewHolder.getBindingAdapterPosition(), productCode);
				return;
			}
			default: {
				CommonProductColorVariantUiModel product = this.product;
				Boolean favorite = product.isFavorite();
				// A null flag stays null; otherwise it flips, so TRUE becomes FALSE and
				// onFavoriteToggled receives FALSE.
				product.setFavorite(favorite != null ? Boolean.valueOf(!favorite.booleanValue()) : null);
				String productCode = product.getProductCode();
				// The flag is read again after setFavorite, so the holder gets the new value.
				Boolean isFavorite = product.isFavorite();
				this.presenter.onFavoriteToggled(productCode, isFavorite);
				return;
			}
		}
	}

	public FavoriteClickListener(ProductItemViewHolder presenter, CommonProductColorVariantUiModel product, int mode) {
		this.mode = mode;
		this.presenter = presenter;
		this.product = product;
	}
}
