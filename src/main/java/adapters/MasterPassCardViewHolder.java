/*
 * Keeps a card row's ProductViewBinding together with the MasterPassCardAdapter that created it,
 * so binding code can read the adapter's flags and positions; the binding's innerView is the item
 * view.
 */
package adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductViewBinding;

public final class MasterPassCardViewHolder extends RecyclerView.ViewHolder {
    public final MasterPassCardAdapter adapter;
    public final ProductViewBinding binding;

    public MasterPassCardViewHolder(MasterPassCardAdapter masterPassCardAdapter, ProductViewBinding productViewBinding) {
        super((ConstraintLayout) productViewBinding.innerView);
        this.adapter = masterPassCardAdapter;
        this.binding = productViewBinding;
    }
}
