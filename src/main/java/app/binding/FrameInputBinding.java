/*
 * Inflates a text input box layout whose root is a FrameLayout, finds its etSearch edit text and
 * returns both in one binding. When the caller asks for it, inflate adds the new view to the
 * parent itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ViewFinder;

public final class FrameInputBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextInputEditText input;

    public FrameInputBinding(FrameLayout root, TextInputEditText input) {
        this.root = root;
        this.input = input;
    }

    public static FrameInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets parent provide layout parameters;
        // attaching is then done explicitly by the addView call below.
        View view = inflater.inflate(LayoutIds.mavi_text_input_box, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(view);
        }
        int etSearch = ResourceIds.etSearch;
        TextInputEditText editText = ViewFinder.findChildView(etSearch, view);
        // If etSearch is found, the root is cast to FrameLayout, which the layout's top view must
        // be. If it is missing, the code throws a NullPointerException naming the id's resource.
        if (editText != null) {
            return new FrameInputBinding((FrameLayout) view, editText);
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(etSearch));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
