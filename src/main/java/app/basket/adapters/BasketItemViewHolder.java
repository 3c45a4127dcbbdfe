package app.basket.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BasketItemBinding2;

/**
 * Holder for cart product rows. It keeps the adapter alongside the binding.
 */
public final class BasketItemViewHolder extends RecyclerView.ViewHolder {
    public final CartProductAdapter adapter;
    public final BasketItemBinding2 binding;

    public BasketItemViewHolder(CartProductAdapter adapter, BasketItemBinding2 binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
