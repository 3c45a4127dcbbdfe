/*
 * Row holder for profile options; it keeps the FavoriteAddedBinding and the owning
 * ProfileOptionsAdapter, so binding code reaches the adapter's click and accessibility helpers
 * through the holder.
 */
package profile;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FavoriteAddedBinding;

public final class ProfileOptionViewHolder extends RecyclerView.ViewHolder {
    public final ProfileOptionsAdapter adapter;
    public final FavoriteAddedBinding binding;

    public ProfileOptionViewHolder(ProfileOptionsAdapter profileOptionsAdapter, FavoriteAddedBinding viewBinding) {
        super((ConstraintLayout) viewBinding.root);
        this.adapter = profileOptionsAdapter;
        this.binding = viewBinding;
    }
}
