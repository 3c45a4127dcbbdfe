/*
 * Holds references to a product card's views: a ConstraintLayout root, a close button, an icon, a
 * product image, and title and price texts.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProductCardBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageButton closeButton;

    public final AppCompatImageView iconView;

    public final ImageView productImage;

    public final TextView titleText;

    public final TextView priceText;

    /**
     * Stores each argument in the field of the same name; the caller supplies every view, and
     * nothing is looked up here.
     */
    public ProductCardBinding(ConstraintLayout rootLayout, AppCompatImageButton closeButton,
            AppCompatImageView iconView, ImageView productImage, TextView titleText,
            TextView priceText) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.iconView = iconView;
        this.productImage = productImage;
        this.titleText = titleText;
        this.priceText = priceText;
    }

    @Override
    public final View getRoot() {
        // Always returns the ConstraintLayout given to the constructor.
        return rootLayout;
    }
}
