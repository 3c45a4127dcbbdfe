/*
 * Holds one favorite product row: hands the binding's rootLayout to RecyclerView.ViewHolder and
 * keeps the adapter and binding that onBindViewHolder reads.
 */
package app.basket.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartProductCategoryItemBinding;

public final class FavoriteProductViewHolder extends RecyclerView.ViewHolder {
    public final FavoriteProductAdapter adapter;
    public final CartProductCategoryItemBinding binding;

    public FavoriteProductViewHolder(FavoriteProductAdapter adapter, CartProductCategoryItemBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
