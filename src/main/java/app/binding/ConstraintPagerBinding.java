/*
 * Keeps a ConstraintLayout root together with the ViewPager2 it contains. getRoot returns that
 * ConstraintLayout as the binding's outermost view.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ConstraintPagerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ViewPager2 pager;

    /**
     * Both references are stored exactly as given, with no checks.
     */
    public ConstraintPagerBinding(ConstraintLayout root, ViewPager2 pager) {
        this.root = root;
        this.pager = pager;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
