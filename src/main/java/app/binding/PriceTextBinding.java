/*
 * Keeps a RelativeLayout root and a single TextView passed in by the caller; nothing is looked up
 * or checked, and getRoot returns the RelativeLayout.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PriceTextBinding implements ViewBinding
{
    public final RelativeLayout root;
    public final TextView textView;

    public PriceTextBinding(RelativeLayout root, TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
