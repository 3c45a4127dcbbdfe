/*
 * Wraps the payment_options_item layout, whose root is a RelativeLayout. No child views are
 * referenced, so the binding holds only the root.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class PaymentOptionsItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Takes just the root, since bind looks up no children.
     */
    private PaymentOptionsItemBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PaymentOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PaymentOptionsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by addView below rather than by the inflater, and only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.payment_options_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentOptionsItemBinding bind(@NonNull View rootView) {
        // There is no findViewById here. The only checks are this null test, which throws with the
        // message "rootView", and the cast, which fails for a root that is not a RelativeLayout.
        if (rootView != null) {
            return new PaymentOptionsItemBinding((RelativeLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
