/*
 * Keeps one banner row's LinearImageBinding and its adapter. The binding's root becomes the item
 * view given to RecyclerView.
 */
package subcategory;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearImageBinding;

public final class SubCategoryImageHolder extends RecyclerView.ViewHolder {
    public final SubCategoryImageAdapter adapter;
    public final LinearImageBinding binding;

    public SubCategoryImageHolder(SubCategoryImageAdapter adapter, LinearImageBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
