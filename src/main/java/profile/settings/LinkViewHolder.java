/*
 * Holds one link row's binding and the adapter that created it; onBindViewHolder reads that
 * adapter for the click target and the TalkBack manager.
 */
package profile.settings;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LabelBinding;

public final class LinkViewHolder extends RecyclerView.ViewHolder {
    public final LabelBinding binding;
    public final LinkListAdapter parentAdapter;

    public LinkViewHolder(LinkListAdapter linkListAdapter, LabelBinding labelBinding) {
        super(labelBinding.root);
        this.parentAdapter = linkListAdapter;
        this.binding = labelBinding;
    }
}
