package app.basket.adapters;

import androidx.recyclerview.widget.s1_2;

import app.binding.CartProductCategoryItemBinding;

/**
 * Holds one category item binding, rooted at freshCartProduct. It also keeps the adapter that
 * click listeners receive.
 */
public final class CartProductViewHolder extends s1_2 {
    public final SmartRecoAdapter adapter;
    public final CartProductCategoryItemBinding binding;

    public CartProductViewHolder(SmartRecoAdapter adapter, CartProductCategoryItemBinding binding) {
        super(binding.freshCartProduct);
        this.adapter = adapter;
        this.binding = binding;
    }
}
