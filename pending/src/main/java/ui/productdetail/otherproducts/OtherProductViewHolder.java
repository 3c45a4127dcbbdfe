package ui.productdetail.otherproducts;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.s1_2;

import app.binding.ListRowBinding;

public final class OtherProductViewHolder extends s1_2 {

    public final ListRowBinding binding;
    public final OtherProductsAdapter adapter;

    /**
     * Keeps the row binding and the owning adapter so the bind code can read adapter state through
     * the holder.
     */
    public OtherProductViewHolder(OtherProductsAdapter otherProductsAdapter, ListRowBinding listRowBinding) {
        super((LinearLayout) listRowBinding.rootView);
        this.adapter = otherProductsAdapter;
        this.binding = listRowBinding;
    }
}
