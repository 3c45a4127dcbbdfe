/*
 * Row holder for a consignment item that keeps the OrderDetailAdapter and the TaggedLayoutBinding;
 * the binding's root must be a ConstraintLayout for the cast to succeed.
 */
package app.order.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaggedLayoutBinding;

public final class ConsignmentViewHolder extends RecyclerView.ViewHolder {
    public final OrderDetailAdapter adapter;
	public final TaggedLayoutBinding binding;

    public ConsignmentViewHolder(OrderDetailAdapter adapter, TaggedLayoutBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
		this.binding = binding;
	}
}
