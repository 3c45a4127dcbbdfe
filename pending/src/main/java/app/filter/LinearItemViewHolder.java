/*
 * Row holder for FilterTextAdapter. It keeps the creating adapter and the TaggedViewBinding, and
 * its item view is that binding's root view cast to LinearLayout, so the root must be a
 * LinearLayout.
 */
package app.filter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaggedViewBinding;

public final class LinearItemViewHolder extends RecyclerView.ViewHolder {
    public final FilterTextAdapter adapter;
    public final TaggedViewBinding binding;

    public LinearItemViewHolder(FilterTextAdapter filterTextAdapter, TaggedViewBinding taggedViewBinding) {
        super((LinearLayout) taggedViewBinding.rootView);
        this.adapter = filterTextAdapter;
        this.binding = taggedViewBinding;
    }
}
