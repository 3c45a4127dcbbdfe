/*
 * Holds one row's image-and-text binding, whose root becomes the item view, along with a removal
 * callback that must not be null. It also has a mutable URI field that the constructor leaves
 * null.
 */
package app.review.ui;

import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintImageTextBinding;

import functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class FilterImageViewHolder extends RecyclerView.ViewHolder {

    public final ConstraintImageTextBinding binding;
    public final UnaryFunction onRemove;
    public Uri imageUri;

    public FilterImageViewHolder(ConstraintImageTextBinding constraintImageTextBinding, UnaryFunction onRemove) {
        super(constraintImageTextBinding.root);
        Intrinsics.checkNotNullParameter(onRemove, "onRemove");
        this.binding = constraintImageTextBinding;
        this.onRemove = onRemove;
    }
}
