/*
 * Holds references to a category list screen's views: a ConstraintLayout root with header and
 * footer areas, a RecyclerView, a title and two nested bindings.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CategoryListBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final LinearLayout headerLayout;

    public final LinearLayout footerLayout;

    public final RecyclerView categoryList;

    /**
     * A nested binding; its views are reached through this object rather than directly from
     * CategoryListBinding.
     */
    public final TaggedLayoutBinding taggedLayout;

    public final ToolbarImageBinding toolbarLayout;

    public final AppCompatTextView titleText;

    public CategoryListBinding(ConstraintLayout rootLayout, LinearLayout headerLayout,
            LinearLayout footerLayout, RecyclerView categoryList,
            TaggedLayoutBinding taggedLayout, ToolbarImageBinding toolbarLayout,
            AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.categoryList = categoryList;
        this.taggedLayout = taggedLayout;
        this.toolbarLayout = toolbarLayout;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        // The ConstraintLayout passed to the constructor is always the root.
        return rootLayout;
    }
}
