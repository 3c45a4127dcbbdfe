/*
 * Binds the item_stories_banner layout: a LinearLayout root holding a LinearLayout container and a
 * RecyclerView. Inflating goes through bind, which finds both children by id and throws naming the
 * first one absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemStoriesBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llLastOrderContainer;

    @NonNull
    public final RecyclerView rvContent;

    private ItemStoriesBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLastOrderContainer,
                                     @NonNull RecyclerView rvContent) {
        this.rootView = rootView;
        this.llLastOrderContainer = llLastOrderContainer;
        this.rvContent = rvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoriesBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is not attached, so the
        // caller must add getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoriesBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing parent only shapes the root's layout params; attaching happens by hand, and a
        // true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_stories_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoriesBannerBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        // If llLastOrderContainer is missing, rvContent is never looked up and the message ends in
        // llLastOrderContainer.
        missingId: {
            missingId = "llLastOrderContainer";
            LinearLayout llLastOrderContainer = rootView.findViewById(R.id.llLastOrderContainer);
            if (llLastOrderContainer == null) {
                break missingId;
            }

            missingId = "rvContent";
            RecyclerView rvContent = rootView.findViewById(R.id.rvContent);
            if (rvContent == null) {
                break missingId;
            }

            // The bound view must itself be a LinearLayout for this cast.
            return new ItemStoriesBannerBinding((LinearLayout) rootView, llLastOrderContainer, rvContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
