package app.productdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductInfoBinding;
import com.rennetor.pelroro.features.productdetail.presentation.adapters.ProductInformationAdapter;

public final class RelatedProductViewHolder extends RecyclerView.ViewHolder {
    public final ProductInformationAdapter adapter;
    public final ProductInfoBinding binding;

    /**
     * Holds one row's binding and its adapter. The binding root is the row view handed to
     * RecyclerView.
     */
    public RelatedProductViewHolder(final ProductInformationAdapter adapter, final ProductInfoBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
