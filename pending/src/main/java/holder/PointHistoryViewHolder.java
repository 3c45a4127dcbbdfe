/*
 * Holds one RecyclerView row: the binding's root becomes the item view, and the binding and
 * adapter stay reachable from the holder.
 */
package holder;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintImageBinding;

public final class PointHistoryViewHolder extends RecyclerView.ViewHolder {

    public final PointHistoryAdapter model;
    public final ConstraintImageBinding data;

    public PointHistoryViewHolder(PointHistoryAdapter model, ConstraintImageBinding data) {
        super(data.root);
        this.model = model;
        this.data = data;
    }
}
