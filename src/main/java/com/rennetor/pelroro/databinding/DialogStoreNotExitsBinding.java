/*
 * Binds the dialog_store_not_exits layout to an ApTextView and a LinearLayout under a LinearLayout
 * root. inflate builds the view tree and hands its root to bind. bind looks up both ids in order
 * and builds the binding only when both are found, otherwise throwing with the first missing id's
 * name.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class DialogStoreNotExitsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Child found under R.id.aptItemAddedBasketText within this layout; non-null once the binding
     * exists.
     */
    @NonNull
    public final ApTextView aptItemAddedBasketText;

    @NonNull
    public final LinearLayout llOkey;

    private DialogStoreNotExitsBinding(@NonNull LinearLayout rootView,
            @NonNull ApTextView aptItemAddedBasketText, @NonNull LinearLayout llOkey) {
        this.rootView = rootView;
        this.aptItemAddedBasketText = aptItemAddedBasketText;
        this.llOkey = llOkey;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStoreNotExitsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout parameters are not built from a container, and
        // the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStoreNotExitsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; the root is added to it below when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_store_not_exits, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStoreNotExitsBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.aptItemAddedBasketText;
            ApTextView aptItemAddedBasketText = rootView.findViewById(id);
            if (aptItemAddedBasketText == null) {
                break missingId;
            }

            id = R.id.llOkey;
            LinearLayout llOkey = rootView.findViewById(id);
            if (llOkey == null) {
                break missingId;
            }

            return new DialogStoreNotExitsBinding((LinearLayout) rootView, aptItemAddedBasketText,
                    llOkey);
        }
        // Example: if aptItemAddedBasketText exists but llOkey does not, id holds R.id.llOkey here
        // and the message ends in "llOkey".
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
