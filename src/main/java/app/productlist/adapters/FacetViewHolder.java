package app.productlist.adapters;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FavoriteAddedBinding;

/// The ViewHolder that contains the views for a single item in the filter
public final class FacetViewHolder extends RecyclerView.ViewHolder {

    /**
     * The binding that holds the views for this ViewHolder
     */
    public final FavoriteAddedBinding binding;
    public final FacetAdapter adapter;

    /**
     * Creates a new instance of [FacetViewHolder]
     *
     * @param binding Binding that will be used to bind the data to the views
     */
    public FacetViewHolder(FacetAdapter adapter, FavoriteAddedBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
