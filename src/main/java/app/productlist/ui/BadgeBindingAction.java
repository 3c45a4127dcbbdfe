/*
 * A deferred action that ProductViewHolder.bind passes to ImageLoader.load; when the loader
 * invokes it, it runs bindBadge for one of the row's two badge slots and returns Unit to fit a
 * Kotlin nullary function.
 */
package app.productlist.ui;

import kotlin.Unit;

import com.rennetor.pelroro.features.productlist.domain.ProductsItemBadge;

import app.binding.ProductBinding;

import functions.NullaryFunction;

public final class BadgeBindingAction implements NullaryFunction {
    public final int index;
    public final ProductsItemBadge badge;
    public final ProductBinding binding;

    public BadgeBindingAction(ProductViewHolder productViewHolder, ProductsItemBadge productsItemBadge, ProductBinding productBinding, int index) {
        this.index = index;
        this.badge = productsItemBadge;
        this.binding = productBinding;
    }

    @Override // functions.NullaryFunction
    public final Object invoke() {
        // Index 0 selects the second badge's slot (imageLow, manufacturerText); any other value,
        // such as the 1 that bind passes, selects the first badge's slot (imageHigh,
        // contactEmailText).
        switch (this.index) {
            case 0:
                ProductBinding productBinding = this.binding;
                ProductViewHolder.bindBadge(this.badge, productBinding.imageLow, productBinding.manufacturerText);
                break;
            default:
                ProductBinding productBinding2 = this.binding;
                ProductViewHolder.bindBadge(this.badge, productBinding2.imageHigh, productBinding2.contactEmailText);
                break;
        }
        return Unit.INSTANCE;
    }
}
