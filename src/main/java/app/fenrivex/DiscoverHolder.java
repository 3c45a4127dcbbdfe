/*
 * A RecyclerView view holder for DiscoverAdapter that keeps the adapter and a FastDeliveryBinding2
 * whose ConstraintLayout root is the item view.
 */
package app.fenrivex;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FastDeliveryBinding2;

public final class DiscoverHolder extends RecyclerView.ViewHolder
{
    public final DiscoverAdapter adapter;
    
    public final FastDeliveryBinding2 binding;
    
    public DiscoverHolder(DiscoverAdapter adapter, FastDeliveryBinding2 binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
