/*
 * Holds typed references to the two required children of the item_spinner_gender layout, a text
 * view and a horizontal line, under a RelativeLayout root. Both inflate overloads end in bind,
 * which can also be called on a view inflated elsewhere. bind looks each child up by id and builds
 * the holder only when every one is found; otherwise it throws.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemSpinnerGenderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView aptSpinnerText;

    @NonNull
    public final View horizontalLine;

    private ItemSpinnerGenderBinding(@NonNull RelativeLayout rootView, @NonNull TextView aptSpinnerText,
                                     @NonNull View horizontalLine) {
        this.rootView = rootView;
        this.aptSpinnerText = aptSpinnerText;
        this.horizontalLine = horizontalLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerGenderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerGenderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent lets the inflater give the root layout params that fit that container,
        // while false makes inflate return the root itself. Attaching is then done by hand, and a
        // true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_spinner_gender, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerGenderBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        // The label and the String share one name, which Java allows because labels live in their
        // own namespace; a break skips the return and lands on the throw.
        missingId: {
            missingId = "aptSpinnerText";
            TextView aptSpinnerText = rootView.findViewById(R.id.aptSpinnerText);
            if (aptSpinnerText == null) {
                break missingId;
            }

            missingId = "horizontalLine";
            View horizontalLine = rootView.findViewById(R.id.horizontalLine);
            if (horizontalLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the bound view itself is a RelativeLayout.
            return new ItemSpinnerGenderBinding((RelativeLayout) rootView, aptSpinnerText, horizontalLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
