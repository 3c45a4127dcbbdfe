/*
 * Holds one row of the products horizontal image list. The view holder keeps the adapter that
 * created it and the binding whose root became its item view, so bind code can reach both.
 */
package app.filter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintImageTextBinding;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ProductsHorizontalImageAdapter adapter;
    public final ConstraintImageTextBinding binding;

    public ItemViewHolder(ProductsHorizontalImageAdapter productsHorizontalImageAdapter, ConstraintImageTextBinding constraintImageTextBinding) {
        super(constraintImageTextBinding.root);
        this.adapter = productsHorizontalImageAdapter;
        this.binding = constraintImageTextBinding;
    }
}
