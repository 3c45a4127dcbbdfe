package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import e4.a_2;

/**
 * A FrameLayout root with one RelativeLayout container; getRoot returns the FrameLayout, not the
 * container.
 */
public final class FrameBinding implements a_2
{
    public final FrameLayout root;
    public final RelativeLayout container;

    public FrameBinding(FrameLayout root, RelativeLayout container) {
        this.root = root;
        this.container = container;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
