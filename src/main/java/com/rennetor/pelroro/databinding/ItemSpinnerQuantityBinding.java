/*
 * Binds the item_spinner_quantity layout, whose only required child is the aptSpinnerText text
 * view under a RelativeLayout root; inflate builds the tree and bind checks that child by id,
 * throwing if it is absent.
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

public final class ItemSpinnerQuantityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView aptSpinnerText;

    private ItemSpinnerQuantityBinding(@NonNull RelativeLayout rootView, @NonNull TextView aptSpinnerText) {
        this.rootView = rootView;
        this.aptSpinnerText = aptSpinnerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerQuantityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerQuantityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflated with parent only for layout params, then attached by hand when asked; a true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_spinner_quantity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerQuantityBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        missingId: {
            missingId = "aptSpinnerText";
            TextView aptSpinnerText = rootView.findViewById(R.id.aptSpinnerText);
            if (aptSpinnerText == null) {
                break missingId;
            }

            // The cast requires the bound view itself to be a RelativeLayout.
            return new ItemSpinnerQuantityBinding((RelativeLayout) rootView, aptSpinnerText);
        }
        // Reached only when aptSpinnerText is not found, so the message always ends in that id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
