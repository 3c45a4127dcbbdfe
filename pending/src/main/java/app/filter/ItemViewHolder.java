package app.filter;

import androidx.recyclerview.widget.s1_2;

import app.binding.ConstraintImageTextBinding;

/**
 * The adapter and binding are kept so bind code can reach both through the holder; the binding's
 * root becomes the item view.
 */
public final class ItemViewHolder extends s1_2 {
    public final ProductsHorizontalImageAdapter adapter;
    public final ConstraintImageTextBinding binding;

    public ItemViewHolder(ProductsHorizontalImageAdapter productsHorizontalImageAdapter, ConstraintImageTextBinding constraintImageTextBinding) {
        super(constraintImageTextBinding.root);
        this.adapter = productsHorizontalImageAdapter;
        this.binding = constraintImageTextBinding;
    }
}
