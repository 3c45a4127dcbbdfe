/*
 * A RecyclerView view holder for StoriesAdapter that keeps the adapter and a TaggedViewBinding
 * whose rootView, cast to RelativeLayout, becomes the item view.
 */
package app.fenrivex;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaggedViewBinding;

public final class RelativeBannerHolder extends RecyclerView.ViewHolder
{
    public final StoriesAdapter adapter;
    
    public final TaggedViewBinding binding;
    
    public RelativeBannerHolder(StoriesAdapter adapter, TaggedViewBinding binding) {
        super((RelativeLayout)binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
