/*
 * Holds one color row's binding and its adapter; the binding's rootGroup must be a
 * ConstraintLayout and becomes the item view.
 */
package app.productdetail;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;

public final class ColorViewHolder extends RecyclerView.ViewHolder {
	public final MultiLayoutBinding binding;

	public final ColorVariantAdapter adapter;

	public ColorViewHolder(ColorVariantAdapter adapter, MultiLayoutBinding binding) {
		super((ConstraintLayout)binding.rootGroup);
		this.adapter = adapter;
		this.binding = binding;
	}
}
