/*
 * Row holder that keeps only a CategoryItemBinding, with the binding's root as the item view and
 * no callback.
 */
package app.viewholder;

import app.binding.CategoryItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SingleBindingHolder extends BaseItemViewHolder {
    public final CategoryItemBinding binding;

    public SingleBindingHolder(CategoryItemBinding binding) {
        super(binding.root);
        Intrinsics.checkNotNullExpressionValue(binding.root, "getRoot(...)");
        this.binding = binding;
    }
}
