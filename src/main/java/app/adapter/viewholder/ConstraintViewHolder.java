/*
 * Holds an ImageLayoutBinding for a RecyclerView row; its layout view becomes the item view.
 */
package app.adapter.viewholder;

import app.binding.ImageLayoutBinding;

public final class ConstraintViewHolder extends ViewBindingHolder {

    public final ImageLayoutBinding binding;

    public ConstraintViewHolder(ImageLayoutBinding binding) {
        super(binding.layout);
        this.binding = binding;
    }
}
