/*
 * A RecyclerView row holder that keeps its ProductImageSliderAdapter and FavoriteAddedBinding,
 * using the binding root as the item view.
 */
package app.productdetail;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FavoriteAddedBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ProductImageSliderAdapter adapter;
    public final FavoriteAddedBinding binding;

    public BannerViewHolder(final ProductImageSliderAdapter adapter, final FavoriteAddedBinding binding) {
        // The root must be a RelativeLayout, or the cast throws ClassCastException.
        super((RelativeLayout)binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
