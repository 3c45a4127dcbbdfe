/*
 * Holds a tile's binding and the adapter that created it, so that binding can compare the holder's
 * position against the adapter's selected position.
 */
package explore;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LinearImageBinding;

public final class ExploreTabViewHolder extends RecyclerView.ViewHolder {
    public final ExploreTabAdapter adapter;
    public final LinearImageBinding binding;

    public ExploreTabViewHolder(ExploreTabAdapter exploreTabAdapter, LinearImageBinding linearImageBinding) {
        super(linearImageBinding.root);
        this.adapter = exploreTabAdapter;
        this.binding = linearImageBinding;
    }
}
