/*
 * Binds the dialog_remove_favorite layout to six typed children under a LinearLayout root: three
 * ApTextViews and three LinearLayouts. inflate builds the tree and delegates to bind. bind finds
 * each child by id in a fixed order, so a failed lookup stops at the first absent id and throws
 * with its name. Only a fully resolved tree yields an instance, so every public field is non-null
 * once construction returns.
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

public final class DialogRemoveFavoriteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as an ApTextView rather than a Button, so only text-view members are reachable
     * through this field.
     */
    @NonNull
    public final ApTextView btnOkey;

    @NonNull
    public final LinearLayout llAccept;

    @NonNull
    public final LinearLayout llReject;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final ApTextView textError;

    @NonNull
    public final ApTextView titleText;

    private DialogRemoveFavoriteBinding(@NonNull LinearLayout rootView, @NonNull ApTextView btnOkey,
            @NonNull LinearLayout llAccept, @NonNull LinearLayout llReject,
            @NonNull LinearLayout llTitle, @NonNull ApTextView textError,
            @NonNull ApTextView titleText) {
        this.rootView = rootView;
        this.btnOkey = btnOkey;
        this.llAccept = llAccept;
        this.llReject = llReject;
        this.llTitle = llTitle;
        this.textError = textError;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRemoveFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment; the caller places the returned
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRemoveFavoriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; the root is added to it below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_remove_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRemoveFavoriteBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // findViewById searches the root and its descendants, so each child may sit at any
            // depth of the layout.
            id = R.id.btnOkey;
            ApTextView btnOkey = rootView.findViewById(id);
            if (btnOkey == null) {
                break missingId;
            }

            id = R.id.llAccept;
            LinearLayout llAccept = rootView.findViewById(id);
            if (llAccept == null) {
                break missingId;
            }

            id = R.id.llReject;
            LinearLayout llReject = rootView.findViewById(id);
            if (llReject == null) {
                break missingId;
            }

            id = R.id.llTitle;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.textError;
            ApTextView textError = rootView.findViewById(id);
            if (textError == null) {
                break missingId;
            }

            id = R.id.titleText;
            ApTextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            return new DialogRemoveFavoriteBinding((LinearLayout) rootView, btnOkey, llAccept,
                    llReject, llTitle, textError, titleText);
        }
        // Turns the numeric id into its resource entry name for the message. For example, an
        // absent llReject yields "Missing required view with ID: llReject".
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
