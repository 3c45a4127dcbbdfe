/*
 * Row holder for GiftProductsAdapter that keeps the adapter and the SimpleBannerBinding built in
 * onCreateViewHolder. It uses the binding's root RelativeLayout as the item view that RecyclerView
 * recycles.
 */
package app.basket.adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleBannerBinding;

public final class GiftViewHolder extends RecyclerView.ViewHolder {
    public final GiftProductsAdapter adapter;
    public final SimpleBannerBinding binding;

    public GiftViewHolder(GiftProductsAdapter giftProductsAdapter, SimpleBannerBinding simpleBannerBinding) {
        super((RelativeLayout) simpleBannerBinding.rootLayout);
        this.adapter = giftProductsAdapter;
        this.binding = simpleBannerBinding;
    }
}
