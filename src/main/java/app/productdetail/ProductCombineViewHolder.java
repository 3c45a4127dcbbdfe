package app.productdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;

/**
 * One item_product_combine row: its RelativeLayout root (the clickable row), the product image,
 * name and the three price views.
 */
public final class ProductCombineViewHolder extends RecyclerView.ViewHolder {
	public final ProductCombineAdapter adapter;
	public final RelativeLayout root;
	public final ImageView image;
	public final TextView name;
	public final TextView certainPrice;
	public final TextView firstPrice;
	public final TextView lastPrice;

	public ProductCombineViewHolder(ProductCombineAdapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		this.root = (RelativeLayout) view;
		this.image = view.findViewById(ResourceIds.ivSuggestionProductImage);
		this.name = view.findViewById(ResourceIds.tvProductName);
		this.certainPrice = view.findViewById(ResourceIds.tvCertainPrice);
		this.firstPrice = view.findViewById(ResourceIds.tvFirstPrice);
		this.lastPrice = view.findViewById(ResourceIds.tvLastPrice);
	}
}
