package app.basket.adapters;

import androidx.recyclerview.widget.s1_2;

import app.binding.CartProductCategoryItemBinding;

/**
 * Uses the same category item binding, rooted at freshCartProduct, but is tied to a
 * SearchAutoCompleteAdapter instead.
 */
public final class SmartRecoViewHolder extends s1_2 {
    public final SearchAutoCompleteAdapter adapter;
    public final CartProductCategoryItemBinding binding;

    public SmartRecoViewHolder(SearchAutoCompleteAdapter adapter, CartProductCategoryItemBinding binding) {
        super(binding.freshCartProduct);
        this.adapter = adapter;
        this.binding = binding;
    }
}
