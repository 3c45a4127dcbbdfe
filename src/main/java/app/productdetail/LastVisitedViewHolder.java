/*
 * A RecyclerView row holder for LastVisitedAdapter, keeping the adapter and the row binding and
 * using the binding's root group, cast to LinearLayout, as the item view.
 */
package app.productdetail;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListRowBinding;

public final class LastVisitedViewHolder extends RecyclerView.ViewHolder {
    public final LastVisitedAdapter adapter;
    public final ListRowBinding binding;

    public LastVisitedViewHolder(final LastVisitedAdapter adapter, final ListRowBinding binding) {
        super((LinearLayout) binding.rootGroup);
        this.adapter = adapter;
        this.binding = binding;
    }
}
