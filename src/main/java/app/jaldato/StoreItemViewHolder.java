/*
 * Keeps one store row's binding and the adapter that created it, so bind code and click listeners
 * can reach both through the holder.
 */
package app.jaldato;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.databinding.ItemStoreSearchNearlyBinding;

public final class StoreItemViewHolder extends RecyclerView.ViewHolder {
    public final NearMaviStoreAdapter adapter;
    public final ItemStoreSearchNearlyBinding binding;

    public StoreItemViewHolder(NearMaviStoreAdapter nearMaviStoreAdapter, ItemStoreSearchNearlyBinding binding) {
        super(binding.getRoot());
        this.adapter = nearMaviStoreAdapter;
        this.binding = binding;
    }
}
