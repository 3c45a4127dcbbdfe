/*
 * Bundles a LinearLayout root, two more LinearLayouts and two text views. The variant is passed in
 * by the caller rather than fixed by the constructor, and getRoot returns the root for any
 * variant.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LinearTextPairBinding implements ViewBinding {
    // Selects which merged layout this binding was created for
    public final int variant;
    public final LinearLayout root;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final AppCompatTextView firstText;
    public final AppCompatTextView secondText;

    /**
     * The three layouts share a type, and so do the two texts, so passing them out of order still
     * compiles. The order is layout, layout, layout, firstText, secondText, variant.
     */
    public LinearTextPairBinding(LinearLayout root, LinearLayout secondLayout, LinearLayout thirdLayout,
                                 AppCompatTextView firstText, AppCompatTextView secondText, int variant) {
        this.variant = variant;
        this.root = root;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        // Case 0 and the default both give root.
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
