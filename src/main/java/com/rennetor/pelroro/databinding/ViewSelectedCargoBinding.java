/*
 * Binds the view_selected_cargo layout: inflate builds the tree and hands it to bind, which
 * resolves three children by id and wraps them, with the LinearLayout root, in a holder whose
 * fields never change.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ViewSelectedCargoBinding implements ViewBinding {
    public final TextView aptCargoCompanyName;
    /**
     * Cast to the custom ApTextView class, so the layout must use ApTextView for this id and for
     * aptCargoSelectedTitle, or bind throws ClassCastException.
     */
    public final ApTextView aptCargoDescription;
    public final ApTextView aptCargoSelectedTitle;
    private final LinearLayout rootView;

    private ViewSelectedCargoBinding(LinearLayout rootView, TextView aptCargoCompanyName, ApTextView aptCargoDescription, ApTextView aptCargoSelectedTitle) {
        this.rootView = rootView;
        this.aptCargoCompanyName = aptCargoCompanyName;
        this.aptCargoDescription = aptCargoDescription;
        this.aptCargoSelectedTitle = aptCargoSelectedTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewSelectedCargoBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewSelectedCargoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root the parent's layout params
        // while still returning the root itself. Attaching is then done by addView, which needs a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.view_selected_cargo, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewSelectedCargoBinding bind(View view) {
        // Only the first absent id reaches the exception; for example, if aptCargoDescription is
        // missing, the message names it and aptCargoSelectedTitle is never looked up.
        String missingId = "aptCargoCompanyName";
        TextView textView = (TextView) view.findViewById(R.id.aptCargoCompanyName);
        if (textView != null) {
            missingId = "aptCargoDescription";
            ApTextView apTextView = (ApTextView) view.findViewById(R.id.aptCargoDescription);
            if (apTextView != null) {
                missingId = "aptCargoSelectedTitle";
                ApTextView selectedTitleView = (ApTextView) view.findViewById(R.id.aptCargoSelectedTitle);
                if (selectedTitleView != null) {
                    return new ViewSelectedCargoBinding((LinearLayout) view, textView, apTextView, selectedTitleView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
