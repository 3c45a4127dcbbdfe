/*
 * Row holder for a RecyclerView that keeps a CategoryItemBinding and a two-argument callback, with
 * the binding's root as the item view.
 */
package app.viewholder;

import app.binding.CategoryItemBinding;

import functions.BinaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class AddressItemHolder extends BaseItemViewHolder {
    public final CategoryItemBinding binding;
    public final BinaryFunction callback;

    public AddressItemHolder(CategoryItemBinding binding, BinaryFunction callback) {
        super(binding.root);
        // Reached only after super has already taken the root as the item view.
        Intrinsics.checkNotNullExpressionValue(binding.root, "getRoot(...)");
        this.binding = binding;
        this.callback = callback;
    }
}
