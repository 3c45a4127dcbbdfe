/*
 * Binds the discover_item layout to an ImageView and a TextView under a ConstraintLayout root.
 * inflate builds the tree from that layout and passes the root to bind. bind looks up both ids in
 * order and returns a binding only if both exist, otherwise throwing with the first missing name.
 * getRoot returns the ConstraintLayout.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class DiscoverItemBinding implements ViewBinding {
    /**
     * Root of this layout, typed as ConstraintLayout; bind casts to that class, so a root of any
     * other type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDiscover;

    @NonNull
    public final TextView tvDiscoverImageTitle;

    private DiscoverItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDiscover,
            @NonNull TextView tvDiscoverImageTitle) {
        this.rootView = rootView;
        this.ivDiscover = ivDiscover;
        this.tvDiscoverImageTitle = tvDiscoverImageTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout parameters are not built from a container,
        // and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoverItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used for layout parameters only; attaching happens in the
        // check below and needs a non-null parent.
        View root = inflater.inflate(R.layout.discover_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscoverItemBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivDiscover;
            ImageView ivDiscover = rootView.findViewById(id);
            if (ivDiscover == null) {
                break missingId;
            }

            id = R.id.tvDiscoverImageTitle;
            TextView tvDiscoverImageTitle = rootView.findViewById(id);
            if (tvDiscoverImageTitle == null) {
                break missingId;
            }

            return new DiscoverItemBinding((ConstraintLayout) rootView, ivDiscover,
                    tvDiscoverImageTitle);
        }
        // Example: an absent tvDiscoverImageTitle with ivDiscover present makes the message end in
        // "tvDiscoverImageTitle".
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
