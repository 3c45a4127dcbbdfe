/*
 * View holder for one address row; it keeps the row's binding and the adapter whose callbacks the
 * row's click listeners use, and the binding's root must be a LinearLayout.
 */
package address.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LastOrderBinding;

public final class AddressViewHolder extends RecyclerView.ViewHolder {
    public final AddressAdapter adapter;
    public final LastOrderBinding binding;

    public AddressViewHolder(AddressAdapter adapter, LastOrderBinding lastOrderBinding) {
        super((LinearLayout) lastOrderBinding.getRoot());
        this.adapter = adapter;
        this.binding = lastOrderBinding;
    }
}
