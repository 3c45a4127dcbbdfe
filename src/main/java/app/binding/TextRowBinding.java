/*
 * Holds a LinearLayout root with three TextViews, all stored exactly as the caller passes them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TextRowBinding implements ViewBinding
{
    // Index of the layout variant this binding wraps
    public final int type;
    public final LinearLayout root;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public TextRowBinding(LinearLayout root, TextView firstText, TextView secondText, TextView thirdText, int type) {
        this.type = type;
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public final View getRoot() {
        // Both branches return root, so the result is the same for every value of type, including
        // values other than zero.
        switch (type) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
