package holder;

import androidx.recyclerview.widget.s1_2;

import app.binding.ConstraintImageBinding;

public final class PointHistoryViewHolder extends s1_2 {

    public final PointHistoryAdapter model;
    public final ConstraintImageBinding data;

    /**
     * The item view handed to the base class is the binding's root.
     */
    public PointHistoryViewHolder(PointHistoryAdapter model, ConstraintImageBinding data) {
        super(data.root);
        this.model = model;
        this.data = data;
    }
}
