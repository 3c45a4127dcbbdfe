/*
 * Keeps a point row's binding so that PointAdapter can set the row's three texts without looking
 * up its views again.
 */
package brinero;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FavoriteAddedBinding;

public final class PointViewHolder extends RecyclerView.ViewHolder {
    public final FavoriteAddedBinding binding;

    public PointViewHolder(FavoriteAddedBinding favoriteAddedBinding) {
        super((ConstraintLayout) favoriteAddedBinding.root);
        this.binding = favoriteAddedBinding;
    }
}
