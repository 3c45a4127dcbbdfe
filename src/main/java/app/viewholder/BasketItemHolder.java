/*
 * Row holder that keeps a TaggedLayoutBinding and a two-argument callback, with the binding's root
 * as the item view.
 */
package app.viewholder;

import android.widget.LinearLayout;

import app.binding.TaggedLayoutBinding;

import functions.BinaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class BasketItemHolder extends BaseItemViewHolder {
    public final TaggedLayoutBinding binding;
    public final BinaryFunction callback;

    public BasketItemHolder(TaggedLayoutBinding binding, BinaryFunction callback) {
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        super((LinearLayout) binding.root);
        Intrinsics.checkNotNullExpressionValue(binding.root, "getRoot(...)");
        this.binding = binding;
        this.callback = callback;
    }
}
