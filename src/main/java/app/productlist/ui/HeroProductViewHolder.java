/*
 * Holds one hero row. Its only behaviour is updateFavoriteState, which swaps the favorite icon,
 * speaks an announcement through TalkbackManager and then reports a favorite event to the callback
 * given at construction. The product passed in decides the icon, the text and the event contents.
 */
package app.productlist.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.features.productlist.domain.StandardProductUiModel;
import com.rennetor.pelroro.features.productlist.presentation.viewholders.HeroItemClickType;

import app.text.StringConcatHelper;

import app.binding.ProductListContentBinding;

import app.res.DrawableResIds;
import app.res.StringResources;

import functions.UnaryFunction;

import productlist.HeroItem;

import accessibility.TalkbackManager;

import kotlin.jvm.internal.Intrinsics;

public final class HeroProductViewHolder extends RecyclerView.ViewHolder {
    public final TalkbackManager talkbackManager;
    public final ProductListContentBinding binding;
    public final UnaryFunction onItemClick;
    public final boolean showFavorite;

    public HeroProductViewHolder(TalkbackManager talkbackManager, ProductListContentBinding productListContentBinding, UnaryFunction functionRef, boolean showFavorite) {
        super((ConstraintLayout) productListContentBinding.root);
        this.talkbackManager = talkbackManager;
        this.binding = productListContentBinding;
        this.onItemClick = functionRef;
        this.showFavorite = showFavorite;
    }

    /**
     * The branch depends only on whether isFavorite() is exactly Boolean.TRUE; false, null and a
     * null product all take the empty-icon branch.
     */
    public final void updateFavoriteState(StandardProductUiModel product) {
        boolean isFavorite = false;
        if (product != null) {
            isFavorite = Intrinsics.areEqual(product.isFavorite(), Boolean.TRUE);
        }
        if (isFavorite) {
            ImageView favoriteIcon = (ImageView) this.binding.favoriteIcon;
            favoriteIcon.setImageResource(DrawableResIds.ic_favorite_filled_24);
            // The announcement is the localized string, a space, then the product title; for
            // example, text "X" and title "Shirt" give "X Shirt".
            String announcement = StringConcatHelper.concat(favoriteIcon.getContext().getString(StringResources.removed_to_favorite), " ", product.getProductTitle());
            View[] viewArr = {favoriteIcon};
            // announce is static, so this call only makes a null talkbackManager fail here.
            this.talkbackManager.getClass();
            TalkbackManager.announce(announcement, viewArr);
        } else {
            ImageView favoriteIcon2 = (ImageView) this.binding.favoriteIcon;
            favoriteIcon2.setImageResource(DrawableResIds.ic_favorite_empty_24);
            String announcement2 = StringConcatHelper.concat(favoriteIcon2.getContext().getString(StringResources.added_to_favorite), " ", product != null ? product.getProductTitle() : null);
            View[] viewArr2 = {favoriteIcon2};
            this.talkbackManager.getClass();
            TalkbackManager.announce(announcement2, viewArr2);
        }
        HeroItemClickType type = HeroItemClickType.Favorite;
        // The event carries the product code, the favorite flag, the adapter position
        // (RecyclerView.NO_POSITION, -1, if the holder is not bound) and the product; with a null
        // product, both the code and the flag are null.
        this.onItemClick.invoke(new HeroItem(product == null ? null : product.getProductCode(), product == null ? null : product.isFavorite(), getBindingAdapterPosition(), product));
    }
}
