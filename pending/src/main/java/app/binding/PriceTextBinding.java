package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import e4.a_2;

/**
 * A RelativeLayout root holding one TextView; getRoot always returns that root.
 */
public final class PriceTextBinding implements a_2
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
