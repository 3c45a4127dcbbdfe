/*
 * Pairs a ConstraintLayout root with one image view and one text view so both can be used directly
 * after inflation. The variant argument is stored, but getRoot returns the root for every value.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageTextBinding implements ViewBinding {
    // Selects which merged layout this binding was created for
    public final int variant;
    public final ConstraintLayout root;
    public final ImageView image;
    public final TextView text;

    /**
     * The order is root, image, text, then variant. ImageView and TextView are different types, so
     * passing them in swapped positions fails to compile rather than binding the wrong view.
     */
    public ConstraintImageTextBinding(ConstraintLayout root, ImageView image, TextView text, int variant) {
        this.variant = variant;
        this.root = root;
        this.image = image;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        // Case 0, case 1 and the default all return root.
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }
}
