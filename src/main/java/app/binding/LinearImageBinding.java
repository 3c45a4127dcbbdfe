/*
 * Pairs a LinearLayout root with one image view. It has no bind or inflate method, so callers
 * build it through the constructor with their own variant value, and getRoot returns the same root
 * for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.viewbinding.ViewBinding;

public final class LinearImageBinding implements ViewBinding {
    // Selects which of the layouts sharing this binding class is held
    public final int variant;
    public final LinearLayout root;
    public final AppCompatImageView imageView;

    public LinearImageBinding(LinearLayout root, AppCompatImageView icon, int variant) {
        this.variant = variant;
        this.root = root;
        this.imageView = icon;
    }

    @Override
    public final View getRoot() {
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }
}
