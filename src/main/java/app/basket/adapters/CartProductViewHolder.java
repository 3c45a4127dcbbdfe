/*
 * Holds one recommendation row for SmartRecoAdapter: its CartProductCategoryItemBinding, whose
 * rootLayout serves as the item view, and the adapter, which onBindViewHolder reads to build the
 * row's click listeners.
 */
package app.basket.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartProductCategoryItemBinding;

public final class CartProductViewHolder extends RecyclerView.ViewHolder {
    public final SmartRecoAdapter adapter;
    public final CartProductCategoryItemBinding binding;

    public CartProductViewHolder(SmartRecoAdapter adapter, CartProductCategoryItemBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
