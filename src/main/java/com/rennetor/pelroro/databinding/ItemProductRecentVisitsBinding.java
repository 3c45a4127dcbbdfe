/*
 * Gives typed access to the recent-visits item layout, whose ConstraintLayout root holds a
 * RecyclerView and one TextView. inflate feeds its root to bind, which returns an instance only
 * when both children are found.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemProductRecentVisitsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvProductRecentVisits;

    @NonNull
    public final TextView textView9;

    private ItemProductRecentVisitsBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvProductRecentVisits, @NonNull TextView textView9) {
        this.rootView = rootView;
        this.rvProductRecentVisits = rvProductRecentVisits;
        this.textView9 = textView9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductRecentVisitsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductRecentVisitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the layout root rather than the
        // parent, which is what bind and its ConstraintLayout cast expect. A true attachToParent
        // then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_product_recent_visits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductRecentVisitsBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is not found.
        String missingId;
        // The RecyclerView is checked first, so when both children are absent the message names
        // rvProductRecentVisits.
        missingId: {
            missingId = "rvProductRecentVisits";
            RecyclerView rvProductRecentVisits = rootView.findViewById(R.id.rvProductRecentVisits);
            if (rvProductRecentVisits == null) {
                break missingId;
            }

            missingId = "textView9";
            TextView textView9 = rootView.findViewById(R.id.textView9);
            if (textView9 == null) {
                break missingId;
            }

            // Both lookups have succeeded by here. A root that is not a ConstraintLayout still
            // fails, with ClassCastException.
            return new ItemProductRecentVisitsBinding((ConstraintLayout) rootView, rvProductRecentVisits,
                    textView9);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
