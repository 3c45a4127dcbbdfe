/*
 * Holds one image row for a RecyclerView, rooted at binding.rootLayout, and keeps the binding and
 * a TalkbackManager for the code that fills the row; the holder itself binds nothing.
 */
package app.productlist.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageRowBinding;

import accessibility.TalkbackManager;

public final class TalkbackViewHolder extends RecyclerView.ViewHolder {
    public final ImageRowBinding binding;
    public final TalkbackManager talkbackManager;

    public TalkbackViewHolder(ImageRowBinding imageRowBinding, TalkbackManager talkbackManager) {
        super(imageRowBinding.rootLayout);
        this.binding = imageRowBinding;
        this.talkbackManager = talkbackManager;
    }
}
