/*
 * A RecyclerView view holder for MelsaZoAdapter that keeps the adapter and a
 * ConstraintImageBinding whose ConstraintLayout root is the item view.
 */
package app.fenrivex;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintImageBinding;

public final class InstagramLittleHolder extends RecyclerView.ViewHolder
{
    public final MelsaZoAdapter adapter;
    
    public final ConstraintImageBinding binding;
    
    public InstagramLittleHolder(MelsaZoAdapter adapter, ConstraintImageBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
