/*
 * Binds the item_story_components layout: a LinearLayout root with a RecyclerView, a Spinner and a
 * TextView. Both inflate overloads delegate to bind, which checks the three ids in order. It
 * builds the holder only when all three exist and otherwise throws with the first missing id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemStoryComponentsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvStoriesComponents;

    @NonNull
    public final Spinner spinnerStoryComponents;

    @NonNull
    public final TextView tvStoryTitle;

    private ItemStoryComponentsBinding(@NonNull LinearLayout rootView,
                                       @NonNull RecyclerView rvStoriesComponents,
                                       @NonNull Spinner spinnerStoryComponents,
                                       @NonNull TextView tvStoryTitle) {
        this.rootView = rootView;
        this.rvStoriesComponents = rvStoriesComponents;
        this.spinnerStoryComponents = spinnerStoryComponents;
        this.tvStoryTitle = tvStoryTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoryComponentsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached until the
        // caller adds getRoot() to a view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoryComponentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The parent supplies layout params while false makes inflate return the root itself. The
        // root is then attached by hand when asked, and a null parent in that case throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_story_components, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoryComponentsBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        // Only the first gap is reported. If spinnerStoryComponents and tvStoryTitle are both
        // absent, the message ends in spinnerStoryComponents.
        missingId: {
            missingId = "rvStoriesComponents";
            RecyclerView rvStoriesComponents = rootView.findViewById(R.id.rvStoriesComponents);
            if (rvStoriesComponents == null) {
                break missingId;
            }

            missingId = "spinnerStoryComponents";
            Spinner spinnerStoryComponents = rootView.findViewById(R.id.spinnerStoryComponents);
            if (spinnerStoryComponents == null) {
                break missingId;
            }

            missingId = "tvStoryTitle";
            TextView tvStoryTitle = rootView.findViewById(R.id.tvStoryTitle);
            if (tvStoryTitle == null) {
                break missingId;
            }

            // The views are passed in lookup order, and the cast throws ClassCastException unless
            // the bound view itself is a LinearLayout.
            return new ItemStoryComponentsBinding((LinearLayout) rootView, rvStoriesComponents, spinnerStoryComponents,
                    tvStoryTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
