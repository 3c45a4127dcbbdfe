/*
 * Holds one sort row's binding together with the SortAdapter that created it, so binding code can
 * reach both the views and the adapter.
 */
package app.productlist.adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FavoriteAddedBinding;

public final class SortViewHolder extends RecyclerView.ViewHolder {
    public final SortAdapter adapter;
    public final FavoriteAddedBinding binding;

    public SortViewHolder(SortAdapter sortAdapter, FavoriteAddedBinding favoriteAddedBinding) {
        super((RelativeLayout) favoriteAddedBinding.root);
        this.adapter = sortAdapter;
        this.binding = favoriteAddedBinding;
    }
}
