/*
 * Holds one category item row for a RecyclerView: the inflated binding, whose root becomes the
 * item view, and the CategorySubMenuAdapter that created the holder.
 */
package app.category.adapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.CategoryItemBinding;

public final class ItemViewHolder extends ViewHolder {
    public final CategoryItemBinding data;
    public final CategorySubMenuAdapter owner;

    public ItemViewHolder(CategorySubMenuAdapter categorySubMenuAdapter, CategoryItemBinding binding) {
        super(binding.root);
        this.owner = categorySubMenuAdapter;
        this.data = binding;
    }
}
