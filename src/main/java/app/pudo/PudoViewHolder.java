/*
 * View holder for one pickup point row that carries its adapter and binding, draws the selection
 * highlight and keeps the adapter's single selectedPosition in step.
 */
package app.pudo;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaggedLayoutBinding;
import app.res.DrawableResIds;

public final class PudoViewHolder extends RecyclerView.ViewHolder {

    public final PudoAdapter adapter;
    public final TaggedLayoutBinding binding;

    public PudoViewHolder(PudoAdapter adapter, TaggedLayoutBinding binding) {
        super((LinearLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public final void select() {
        if (adapter.selectable) {
            LinearLayout layout = (LinearLayout) binding.primaryView;
            layout.setBackground(layout.getContext().getDrawable(DrawableResIds.rectangle_border_black));
            // The previous row is refreshed so that its rebind draws the gray border; for example,
            // with 2 selected and select called on row 5, row 2 is notified and then 5 is stored.
            if (adapter.selectedPosition != -1 && adapter.selectedPosition != getBindingAdapterPosition()) {
                adapter.notifyItemChanged(adapter.selectedPosition);
            }
            adapter.selectedPosition = getBindingAdapterPosition();
        }
    }
}
