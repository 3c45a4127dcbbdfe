/*
 * Holds a TaggedGroupBinding, whose root is cast to ConstraintLayout and used as the item view,
 * and a no-argument click callback that must not be null.
 */
package app.review.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TaggedGroupBinding;

import functions.NullaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ImageItemViewHolder extends RecyclerView.ViewHolder {

    public final TaggedGroupBinding binding;
    public final NullaryFunction onClick;

    public ImageItemViewHolder(TaggedGroupBinding taggedGroupBinding, NullaryFunction onClick) {
        super((ConstraintLayout) taggedGroupBinding.root);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.binding = taggedGroupBinding;
        this.onClick = onClick;
    }
}
