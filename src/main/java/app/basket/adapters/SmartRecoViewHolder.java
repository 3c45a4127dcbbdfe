/*
 * Pairs a CartProductCategoryItemBinding, whose rootLayout is the item view, with a
 * SearchAutoCompleteAdapter, so it holds the same row layout as CartProductViewHolder but for that
 * adapter.
 */
package app.basket.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CartProductCategoryItemBinding;

public final class SmartRecoViewHolder extends RecyclerView.ViewHolder {
    public final SearchAutoCompleteAdapter adapter;
    public final CartProductCategoryItemBinding binding;

    public SmartRecoViewHolder(SearchAutoCompleteAdapter adapter, CartProductCategoryItemBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
