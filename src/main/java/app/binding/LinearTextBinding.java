/*
 * Holds a LinearLayout root, two further LinearLayouts and one text view. Two constructors exist,
 * told apart only by where the text view appears in the argument list, and each fixes its own
 * variant number. getRoot returns the root for either variant.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LinearTextBinding implements ViewBinding {
    // Selects which merged layout this binding was created for
    public final int variant;
    public final LinearLayout root;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final AppCompatTextView text;

    /**
     * Chosen when the text view is the second argument: new LinearTextBinding(root, text, second,
     * third) records variant 0.
     */
    public LinearTextBinding(LinearLayout root, AppCompatTextView text, LinearLayout secondLayout,
                             LinearLayout thirdLayout) {
        this.variant = 0;
        this.root = root;
        this.text = text;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
    }

    /**
     * Chosen when the text view is last, as in (root, second, third, text), and records variant 1.
     * The text view's type differs from LinearLayout, which keeps the two overloads from clashing.
     */
    public LinearTextBinding(LinearLayout root, LinearLayout secondLayout, LinearLayout thirdLayout,
                             AppCompatTextView text) {
        this.variant = 1;
        this.root = root;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.text = text;
    }

    @Override
    public final View getRoot() {
        // Both branches return root, so variants 0 and 1 expose the same view.
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
