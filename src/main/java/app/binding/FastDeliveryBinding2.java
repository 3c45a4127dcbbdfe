/*
 * Holds the views of a layout with a back image and a text label, built by bind from an already
 * inflated root. bind resolves each required child by its resource id and stops at the first one
 * not found, and getRoot hands back the stored root layout.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import app.res.ResourceIds;
import app.util2.ViewFinder;

public final class FastDeliveryBinding2 implements ViewBinding {
    // Selects which of the layouts sharing this binding class is held
    public final int variant;
    public final ConstraintLayout root;
    public final AppCompatImageView imageView;
    public final AppCompatTextView textView;

    public FastDeliveryBinding2(ConstraintLayout root, AppCompatImageView ivBackButton, AppCompatTextView tvFastDelivery, int variant) {
        this.variant = variant;
        this.root = root;
        this.imageView = ivBackButton;
        this.textView = tvFastDelivery;
    }

    /**
     * rootView must be a ConstraintLayout, or the cast throws ClassCastException. id is reassigned
     * before each lookup, so when one fails it still holds that id. For example, if the image is
     * found but the text is not, the error names tvFastDelivery.
     */
    public static FastDeliveryBinding2 bind(View rootView) {
        int id = ResourceIds.ivBackButton;
        AppCompatImageView ivBackButton = (AppCompatImageView) ViewFinder.a(id, rootView);
        if (ivBackButton != null) {
            id = ResourceIds.tvFastDelivery;
            AppCompatTextView tvFastDelivery = (AppCompatTextView) ViewFinder.a(id, rootView);
            if (tvFastDelivery != null) {
                return new FastDeliveryBinding2((ConstraintLayout) rootView, ivBackButton, tvFastDelivery, 1);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
