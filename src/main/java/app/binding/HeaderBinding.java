/*
 * Holds references to a header's ConstraintLayout root and its single AppCompatImageView icon;
 * getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final AppCompatImageView headerIcon;

    /**
     * Only stores the two views; nothing is looked up or checked here.
     */
    public HeaderBinding(ConstraintLayout rootLayout, AppCompatImageView headerIcon) {
        this.rootLayout = rootLayout;
        this.headerIcon = headerIcon;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
