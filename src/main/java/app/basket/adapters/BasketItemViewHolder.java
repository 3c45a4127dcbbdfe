/*
 * Holds one cart product row: hands the binding's root view to RecyclerView.ViewHolder and keeps
 * the adapter and binding for the code that binds it.
 */
package app.basket.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemCartProductBinding;

public final class BasketItemViewHolder extends RecyclerView.ViewHolder {
    public final CartProductAdapter adapter;
    public final ItemCartProductBinding binding;

    public BasketItemViewHolder(CartProductAdapter adapter, ItemCartProductBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
