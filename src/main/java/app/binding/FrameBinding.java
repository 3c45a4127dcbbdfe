/*
 * Pairs a FrameLayout root with a RelativeLayout container; the constructor stores both unchanged,
 * and getRoot returns the FrameLayout, not the container.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding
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
