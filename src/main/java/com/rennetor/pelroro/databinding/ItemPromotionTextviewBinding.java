/*
 * Gives typed access to the promotion text item layout: a LinearLayout root and one required
 * TextView. bind returns an instance only when that TextView is found.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemPromotionTextviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aptEarningsCount;

    private ItemPromotionTextviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView aptEarningsCount) {
        this.rootView = rootView;
        this.aptEarningsCount = aptEarningsCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPromotionTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPromotionTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root. A true attachToParent requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_promotion_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPromotionTextviewBinding bind(@NonNull View rootView) {
        // With only one view to check, no labeled block is needed. A null lookup throws at once
        // with "Missing required view with ID: aptEarningsCount".
        TextView aptEarningsCount = rootView.findViewById(R.id.aptEarningsCount);
        if (aptEarningsCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("aptEarningsCount"));
        }
        // Throws ClassCastException if the root is not a LinearLayout, even when aptEarningsCount
        // is present.
        return new ItemPromotionTextviewBinding((LinearLayout) rootView, aptEarningsCount);
    }
}
