/*
 * Holds one gift card row: the binding whose root ConstraintLayout becomes the item view, and the
 * adapter that binding code reads selectedPosition from.
 */
package giftcard.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;

public final class GiftCardViewHolder extends RecyclerView.ViewHolder {
    public final GiftCardAdapter adapter;
    public final MultiLayoutBinding binding;

    public GiftCardViewHolder(GiftCardAdapter adapter, MultiLayoutBinding binding) {
        super((ConstraintLayout) binding.rootGroup);
        this.adapter = adapter;
        this.binding = binding;
    }
}
