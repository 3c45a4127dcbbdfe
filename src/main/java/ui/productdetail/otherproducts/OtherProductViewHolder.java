/*
 * Row holder for the other-products list. It keeps the row's view binding, whose root goes to
 * RecyclerView, and the adapter that created it, which binding reads for its settings and click
 * handlers.
 */
package ui.productdetail.otherproducts;

import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.databinding.ItemImageBinding;

public final class OtherProductViewHolder extends RecyclerView.ViewHolder {

    public final ItemImageBinding binding;
    public final OtherProductsAdapter adapter;

    public OtherProductViewHolder(OtherProductsAdapter otherProductsAdapter, ItemImageBinding listRowBinding) {
        super(listRowBinding.getRoot());
        this.adapter = otherProductsAdapter;
        this.binding = listRowBinding;
    }
}
