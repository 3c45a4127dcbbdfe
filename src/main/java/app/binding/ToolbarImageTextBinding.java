/*
 * Uses a Toolbar as the root and keeps an image view and a title text view from it, plus a
 * caller-supplied variant. getRoot returns the toolbar whichever of its listed variants is set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarImageTextBinding implements ViewBinding {
    // Selects which merged layout this binding was created for
    public final int variant;
    public final Toolbar toolbar;
    public final AppCompatImageView image;
    public final AppCompatTextView title;

    /**
     * The image and title have different types, so swapping them does not compile; the variant is
     * stored unchecked, so any int is accepted.
     */
    public ToolbarImageTextBinding(Toolbar toolbar, AppCompatImageView image, AppCompatTextView title, int variant) {
        this.variant = variant;
        this.toolbar = toolbar;
        this.image = image;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        // Cases 0, 1 and 2 and the default all return toolbar, so the variant value has no effect
        // here.
        switch (variant) {
            case 0:
                return toolbar;
            case 1:
                return toolbar;
            case 2:
                return toolbar;
            default:
                return toolbar;
        }
    }
}
