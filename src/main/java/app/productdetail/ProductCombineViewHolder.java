/*
 * Holds one combine row's binding and its adapter; the binding's mainLayout must be a
 * RelativeLayout and becomes the item view.
 */
package app.productdetail;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LastOrderBinding;

public final class ProductCombineViewHolder extends RecyclerView.ViewHolder {
	public final ProductCombineAdapter adapter;

	public final LastOrderBinding binding;

	public ProductCombineViewHolder(ProductCombineAdapter adapter, LastOrderBinding binding) {
		super((RelativeLayout)binding.mainLayout);
		this.adapter = adapter;
		this.binding = binding;
	}
}
