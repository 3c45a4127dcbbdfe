/*
 * Uses a Toolbar as the root view and keeps one image view inside it, with a variant given by the
 * caller. getRoot returns the toolbar for every variant, since there is no separate container.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarImageBinding implements ViewBinding {
    // Selects which merged layout this binding was created for
    public final int variant;
    public final Toolbar toolbar;
    public final AppCompatImageView image;

    /**
     * Stores the arguments as given; the toolbar passed here is what getRoot returns.
     */
    public ToolbarImageBinding(Toolbar toolbar, AppCompatImageView image, int variant) {
        this.variant = variant;
        this.toolbar = toolbar;
        this.image = image;
    }

    @Override
    public final View getRoot() {
        // Cases 0 and 1 and the default all return toolbar.
        switch (variant) {
            case 0:
                return toolbar;
            case 1:
                return toolbar;
            default:
                return toolbar;
        }
    }
}
