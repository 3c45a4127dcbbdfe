/*
 * Row holder shaped like AddressItemHolder: a CategoryItemBinding whose root becomes the item
 * view, plus a two-argument callback kept in a field.
 */
package app.viewholder;

import app.binding.CategoryItemBinding;

import functions.BinaryFunction;

import kotlin.jvm.internal.Intrinsics;

public final class CheckoutItemHolder extends BaseItemViewHolder {
    public final CategoryItemBinding binding;
    public final BinaryFunction callback;

    public CheckoutItemHolder(CategoryItemBinding categoryItemBinding, BinaryFunction binaryFunction) {
        super(categoryItemBinding.root);
        Intrinsics.checkNotNullExpressionValue(categoryItemBinding.root, "getRoot(...)");
        this.binding = categoryItemBinding;
        this.callback = binaryFunction;
    }
}
