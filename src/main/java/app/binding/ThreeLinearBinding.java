/*
 * Holds three LinearLayouts, the first of which is the root, and a variant number supplied by the
 * caller. getRoot lists cases 0 to 3 and a default, and each of them returns the same root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ThreeLinearBinding implements ViewBinding {
    // Selects which merged layout this binding was created for
    public final int variant;
    public final LinearLayout root;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;

    /**
     * The three layouts share a type, so their order (root, second, third) is enforced only by
     * position; variant comes last.
     */
    public ThreeLinearBinding(LinearLayout root, LinearLayout secondLayout, LinearLayout thirdLayout, int variant) {
        this.variant = variant;
        this.root = root;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    @Override
    public final View getRoot() {
        // Any variant value, listed or not, reaches a branch that returns root.
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            case 2:
                return root;
            case 3:
                return root;
            default:
                return root;
        }
    }
}
