/*
 * A RecyclerView view holder for CmsSliderAdapter that keeps the adapter and a
 * ConstraintImageBinding whose ConstraintLayout root is the item view.
 */
package app.fenrivex;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintImageBinding;

public final class CmsSliderHolder extends RecyclerView.ViewHolder
{
    public final CmsSliderAdapter adapter;
    
    public final ConstraintImageBinding binding;
    
    public CmsSliderHolder(CmsSliderAdapter adapter, ConstraintImageBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
