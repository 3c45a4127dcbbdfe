/*
 * Inflates the story fragment layout, locates its ViewPager2 and wraps the FrameLayout root and
 * the pager in a binding tagged variant 0. The variant field is stored, but getRoot returns the
 * FrameLayout for every value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennetor.pelroro.R;

import app.res.LayoutIds;
import app.util2.ViewFinder;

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

    public static FramePagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, so parent only contributes layout parameters. The optional addView
        // below does the attaching and needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(LayoutIds.fragment_story, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Unlike the ids in the other bindings, viewPager is read from the generated R class
        // rather than ResourceIds.
        ViewPager2 viewPager = ViewFinder.findChildView(R.id.viewPager, view);
        // A found pager yields the binding; a null one leads to the exception below, which names
        // the viewPager resource.
        if (viewPager != null) {
            return new FramePagerBinding((FrameLayout) view, viewPager, 0);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.viewPager));
    }

    @Override
    public final View getRoot() {
        // Case 0 and the default both return root.
        switch (variant) {
            case 0:
                return root;
            default:
                return root;
        }
    }
}
