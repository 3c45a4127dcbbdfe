/*
 * Holds one campaign card's ProductViewBinding and its adapter. The binding's outer
 * ConstraintLayout is the item view given to RecyclerView.
 */
package campaign;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProductViewBinding;

public final class CampaignHolder extends RecyclerView.ViewHolder {
    public final CampaignAdapter adapter;
    public final ProductViewBinding binding;

    public CampaignHolder(CampaignAdapter adapter, ProductViewBinding binding) {
        super((ConstraintLayout) binding.outerView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
