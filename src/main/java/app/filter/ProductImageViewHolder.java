/*
 * Row holder for ProductImageAdapter. It keeps the creating adapter and the ImageRowBinding whose
 * rootLayout is the item view, so onBindViewHolder can reach both.
 */
package app.filter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageRowBinding;

public final class ProductImageViewHolder extends RecyclerView.ViewHolder {
    public final ProductImageAdapter adapter;
    public final ImageRowBinding binding;

    public ProductImageViewHolder(ProductImageAdapter productImageAdapter, ImageRowBinding imageRowBinding) {
        super(imageRowBinding.rootLayout);
        this.adapter = productImageAdapter;
        this.binding = imageRowBinding;
    }
}
