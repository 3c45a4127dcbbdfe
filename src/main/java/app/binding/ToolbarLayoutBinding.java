/*
 * Uses a Toolbar as the root and keeps two RelativeLayouts from it, for content and for a footer,
 * along with a caller-given variant. getRoot returns the toolbar for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class ToolbarLayoutBinding implements ViewBinding {
    // Selects which merged layout this binding was created for
    public final int variant;
    public final Toolbar toolbar;
    public final RelativeLayout contentLayout;
    public final RelativeLayout footerLayout;

    /**
     * contentLayout and footerLayout share a type, so passing them in swapped order compiles and
     * binds them the wrong way round.
     */
    public ToolbarLayoutBinding(Toolbar toolbar, RelativeLayout contentLayout, RelativeLayout footerLayout,
                                int variant) {
        this.variant = variant;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    @Override
    public final View getRoot() {
        // Case 0 and the default both return toolbar.
        switch (variant) {
            case 0:
                return toolbar;
            default:
                return toolbar;
        }
    }
}
