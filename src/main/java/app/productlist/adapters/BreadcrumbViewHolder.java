package app.productlist.adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.MultiLayoutBinding;

/// The ViewHolder that contains the views for a single item in the filter
public final class BreadcrumbViewHolder extends RecyclerView.ViewHolder {

    /**
     * The binding that holds the views for this ViewHolder
     */
    public final MultiLayoutBinding binding;
    /**
     * Kept so that listeners created during binding can reach the adapter that owns this holder.
     */
    public final BreadcrumbAdapter adapter;

    /**
     * Creates a new instance of [BreadcrumbViewHolder]
     *
     * @param binding Binding that will be used to bind the data to the views
     */
    public BreadcrumbViewHolder(BreadcrumbAdapter adapter, MultiLayoutBinding binding) {
        // The item view is binding.secondView, which must be a RelativeLayout or the cast throws.
        super((RelativeLayout) binding.secondView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
