/*
 * Holds one list row for a CargoAdapter, keeping that adapter and the binding whose root
 * LinearLayout becomes the row's item view.
 */
package returnexchange;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FavoriteAddedBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final CargoAdapter adapter;
    public final FavoriteAddedBinding binding;

    public ProductViewHolder(CargoAdapter adapter, FavoriteAddedBinding favoriteAddedBinding) {
        super((LinearLayout) favoriteAddedBinding.root);
        this.adapter = adapter;
        this.binding = favoriteAddedBinding;
    }
}
