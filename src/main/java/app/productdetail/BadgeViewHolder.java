/*
 * Holds one badge row's binding, whose root becomes the item view, plus the BadgeListAdapter that
 * onBindViewHolder reads for the see-more click.
 */
package app.productdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintImageTextBinding;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
	public static final int DEFAULT_VALUE = 0;

	public final ConstraintImageTextBinding binding;

	public final BadgeListAdapter adapter;

	public BadgeViewHolder(BadgeListAdapter adapter, ConstraintImageTextBinding binding) {
		super(binding.root);
		this.adapter = adapter;
		this.binding = binding;
	}
}
