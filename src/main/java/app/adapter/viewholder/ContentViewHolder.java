/*
 * Holds a FavoriteAddedBinding for a RecyclerView row. The binding's root is cast to
 * ConstraintLayout, and that root becomes the item view.
 */
package app.adapter.viewholder;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FavoriteAddedBinding;

public final class ContentViewHolder extends ViewBindingHolder {

    public final FavoriteAddedBinding binding;

    public ContentViewHolder(FavoriteAddedBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
