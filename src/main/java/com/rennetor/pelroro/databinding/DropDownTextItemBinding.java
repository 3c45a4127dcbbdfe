/*
 * Binds the drop_down_text_item layout, whose root is a single TextView with no child lookups.
 * inflate produces that view and bind wraps it after rejecting null, so getRoot is all the binding
 * exposes.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class DropDownTextItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private DropDownTextItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DropDownTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DropDownTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching happens below, and a true flag
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.drop_down_text_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DropDownTextItemBinding bind(@NonNull View rootView) {
        // Rejects null with a message naming the parameter before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DropDownTextItemBinding((TextView) rootView);
    }
}
