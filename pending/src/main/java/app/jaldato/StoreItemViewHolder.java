package app.jaldato;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.StoriesItemBinding;

/**
 * Keeps the adapter so that listeners built at bind time can reach its callbacks and hideMaps. The
 * binding root must be a LinearLayout.
 */
public final class StoreItemViewHolder extends RecyclerView.ViewHolder {
    public final NearMaviStoreAdapter adapter;
    public final StoriesItemBinding binding;

    public StoreItemViewHolder(NearMaviStoreAdapter nearMaviStoreAdapter, StoriesItemBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = nearMaviStoreAdapter;
        this.binding = binding;
    }
}
