/*
 * Holds the binding of one text row and uses its root as the item view.
 */
package app.jaldato;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TextRowBinding;

public final class WorkingHoursViewHolder extends RecyclerView.ViewHolder {
    public final TextRowBinding binding;

    public WorkingHoursViewHolder(TextRowBinding textRowBinding) {
        super(textRowBinding.root);
        this.binding = textRowBinding;
    }
}
