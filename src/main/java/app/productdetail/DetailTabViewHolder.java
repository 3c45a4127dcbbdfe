/*
 * Holds one row's ImageLayoutBinding, whose layout becomes the item view, together with the
 * InstagramPostAdapter passed in.
 */
package app.productdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageLayoutBinding;

public final class DetailTabViewHolder extends RecyclerView.ViewHolder {
	public final ImageLayoutBinding binding;

	public final InstagramPostAdapter parentAdapter;

	public DetailTabViewHolder(InstagramPostAdapter parentAdapter, ImageLayoutBinding binding) {
		super(binding.layout);
		this.parentAdapter = parentAdapter;
		this.binding = binding;
	}
}
