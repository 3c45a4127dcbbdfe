/*
 * Binds the drop_down_text_gender_items layout, whose root is itself a TextView with no looked-up
 * children. inflate creates it and bind wraps the root after an explicit null check, so getRoot is
 * the only view this binding exposes.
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

public final class DropDownTextGenderItemsBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private DropDownTextGenderItemsBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static DropDownTextGenderItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DropDownTextGenderItemsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false; the root is added below only when requested, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.drop_down_text_gender_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DropDownTextGenderItemsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast requires the passed view to be a TextView, and a view of another class fails
        // with ClassCastException.
        return new DropDownTextGenderItemsBinding((TextView) rootView);
    }
}
