/*
 * Holds a ProductBinding row whose rootLayout is the item view. It also keeps the onSeeMoreClicked
 * callback, stored as given for the code that binds the row.
 */
package app.adapter.viewholder;

import app.binding.ProductBinding;

public final class SeeMoreViewHolder extends ViewBindingHolder {

    public final ProductBinding binding;
    public final kotlin.jvm.functions.Function0 onSeeMoreClicked;

    public SeeMoreViewHolder(ProductBinding binding, kotlin.jvm.functions.Function0 onSeeMoreClicked) {
        super(binding.rootLayout);
        this.binding = binding;
        this.onSeeMoreClicked = onSeeMoreClicked;
    }
}
