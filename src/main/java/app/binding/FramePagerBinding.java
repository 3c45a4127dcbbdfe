package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pairs a FrameLayout root with a ViewPager2. Nothing here checks for null, so the caller must
 * pass views that exist.
 */
public final class FramePagerBinding implements ViewBinding {
    // Selects which merged layout this binding was created for
    public final int variant;
    public final FrameLayout root;
    public final ViewPager2 viewPager;

    public FramePagerBinding(FrameLayout root, ViewPager2 viewPager, int variant) {
        this.variant = variant;
        this.root = root;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
