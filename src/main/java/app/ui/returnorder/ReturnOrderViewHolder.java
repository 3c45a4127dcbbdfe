package app.ui.returnorder;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OrderItemBinding;

/**
 * Keeps the adapter so listeners can reach its callbacks. The item root is the binding's root, cast to
 * LinearLayout.
 */
public final class ReturnOrderViewHolder extends RecyclerView.ViewHolder {
    public final app.ui.returnorder.ReturnOrderAdapter adapter;
    public final OrderItemBinding binding;

    public ReturnOrderViewHolder(app.ui.returnorder.ReturnOrderAdapter adapter, OrderItemBinding binding) {
        super((LinearLayout) binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
