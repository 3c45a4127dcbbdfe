package app.productlist.adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaggedLayoutBinding;

/// The ViewHolder that contains the views for a single item in the filter
public final class FilterValueViewHolder extends RecyclerView.ViewHolder {

    /**
     * The binding that holds the views for this ViewHolder
     */
    public final TaggedLayoutBinding binding;

    public final FilterValueAdapter adapter;

    /**
     * Creates a new instance of [FilterValueViewHolder]
     *
     * @param binding Binding that will be used to bind the data to the views
     */
    public FilterValueViewHolder(FilterValueAdapter adapter, TaggedLayoutBinding binding) {
        super((RelativeLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
