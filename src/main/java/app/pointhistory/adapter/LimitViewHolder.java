/*
 * Holds one inflated row for LimitAdapter, with the binding's root layout as the item view. It
 * keeps the adapter so the click listeners created at bind time can reach its listener.
 */
package app.pointhistory.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PointHistoryItemBinding;

public final class LimitViewHolder extends RecyclerView.ViewHolder {
    public final LimitAdapter adapter;
    public final PointHistoryItemBinding binding;

    public LimitViewHolder(LimitAdapter limitAdapter, PointHistoryItemBinding pointHistoryItemBinding) {
        super((ConstraintLayout) pointHistoryItemBinding.root);
        this.adapter = limitAdapter;
        this.binding = pointHistoryItemBinding;
    }
}
