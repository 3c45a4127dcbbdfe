/*
 * Holds one RecyclerView row built from a ProductViewBinding, keeping that binding and the
 * InstagramCombineAdapter that created it.
 */
package adapters2;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductViewBinding;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final InstagramCombineAdapter adapter;
    public final ProductViewBinding binding;

    public BindingViewHolder(InstagramCombineAdapter adapter, ProductViewBinding productViewBinding) {
        // The cast requires the binding's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        super((LinearLayout) productViewBinding.getRoot());
        this.adapter = adapter;
        this.binding = productViewBinding;
    }
}
