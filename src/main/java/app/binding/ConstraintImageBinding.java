/*
 * Holds a ConstraintLayout root, the single image view inside it and a variant number set by
 * whoever constructs it. getRoot returns the ConstraintLayout in every case.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintImageBinding implements ViewBinding {
    // Selects which merged layout this binding was created for
    public final int variant;
    public final ConstraintLayout root;
    public final AppCompatImageView image;

    /**
     * Stores the arguments unchanged with no null checks, so callers must pass views that were
     * already found.
     */
    public ConstraintImageBinding(ConstraintLayout root, AppCompatImageView image, int variant) {
        this.variant = variant;
        this.root = root;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        // Variants 0, 1 and 2 and any other value all lead to the same root, so the switch does
        // not alter the result.
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            default:
                return root;
        }
    }
}
