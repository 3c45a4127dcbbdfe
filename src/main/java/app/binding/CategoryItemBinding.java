/*
 * Gives code direct access to the title text of a layout whose root is a LinearLayout, without
 * repeated view lookups. The static inflate builds an instance from the autocomplete category
 * layout and tags it with variant 1. getRoot hands back the LinearLayout whatever the variant is.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ViewFinder;

public final class CategoryItemBinding implements ViewBinding {
    // Selects which merged layout this binding was created for
    public final int variant;
    public final LinearLayout root;
    public final AppCompatTextView title;

    public CategoryItemBinding(LinearLayout root, AppCompatTextView title, int variant) {
        this.variant = variant;
        this.root = root;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        // Every branch returns root, so the variant value never changes what getRoot reports.
        switch (variant) {
            case 0:
                return root;
            case 1:
                return root;
            default:
                return root;
        }
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false keeps the new view detached: parent only supplies layout parameters, and
        // the caller decides where to attach it.
        View view = inflater.inflate(LayoutIds.item_search_auto_complete_category, parent, false);
        AppCompatTextView title = (AppCompatTextView) ViewFinder.findView(ResourceIds.tvTitle, view);
        // A null lookup means the layout lacks tvTitle, and the exception message carries that
        // id's resource name so the failing view can be identified.
        if (title == null) {
            String resName = view.getResources().getResourceName(ResourceIds.tvTitle);
            throw new NullPointerException("Missing required view with ID: ".concat(resName));
        }
        // The inflated top view is cast to LinearLayout, so the layout's root must stay a
        // LinearLayout or this cast throws ClassCastException.
        return new CategoryItemBinding((LinearLayout) view, title, 1);
    }
}
