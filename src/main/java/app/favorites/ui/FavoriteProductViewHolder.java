/*
 * Item holder for the favorites list that pairs a product row binding with the adapter that made
 * it; the binding's root, cast to LinearLayout, becomes the item view.
 */
package app.favorites.ui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductListContentBinding;

public final class FavoriteProductViewHolder extends RecyclerView.ViewHolder {
    public final FavoriteProductAdapter adapter;
    public final ProductListContentBinding binding;

    public FavoriteProductViewHolder(FavoriteProductAdapter adapter, ProductListContentBinding binding) {
        super((LinearLayout) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
