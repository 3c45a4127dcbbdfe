/*
 * Holds a review row's binding, whose root becomes the item view, plus the owning adapter so that
 * bind-time listeners can reach it.
 */
package app.review.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.GiftBasketItemBinding;

public final class ReviewViewHolder extends RecyclerView.ViewHolder {

    public final ReviewAdapter adapter;
    public final GiftBasketItemBinding binding;

    public ReviewViewHolder(ReviewAdapter adapter, GiftBasketItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
