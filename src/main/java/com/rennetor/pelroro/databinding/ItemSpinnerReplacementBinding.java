/*
 * Binds the item_spinner_replacement layout: an ApTextView, a horizontal line and a LinearLayout
 * container, held under a RelativeLayout root. It looks up the same three ids as the installment
 * row binding, just without the count view. The inflate overloads pass their tree to bind, which
 * throws naming the first missing id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemSpinnerReplacementBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ApTextView aptInstallmentPricePerMonth;

    @NonNull
    public final View horizontalLine;

    @NonNull
    public final LinearLayout llInstallmentTextContainer;

    private ItemSpinnerReplacementBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ApTextView aptInstallmentPricePerMonth,
                                          @NonNull View horizontalLine,
                                          @NonNull LinearLayout llInstallmentTextContainer) {
        this.rootView = rootView;
        this.aptInstallmentPricePerMonth = aptInstallmentPricePerMonth;
        this.horizontalLine = horizontalLine;
        this.llInstallmentTextContainer = llInstallmentTextContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerReplacementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerReplacementBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, since the inflater is told not to attach. The
        // root is added by hand when attachToParent is true, and a null parent in that case throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_spinner_replacement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerReplacementBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        // Lookups stop at the first miss. If horizontalLine is absent, the message ends in
        // horizontalLine even when llInstallmentTextContainer is missing too, because the
        // container is never searched.
        missingId: {
            missingId = "aptInstallmentPricePerMonth";
            ApTextView aptInstallmentPricePerMonth = rootView.findViewById(R.id.aptInstallmentPricePerMonth);
            if (aptInstallmentPricePerMonth == null) {
                break missingId;
            }

            missingId = "horizontalLine";
            View horizontalLine = rootView.findViewById(R.id.horizontalLine);
            if (horizontalLine == null) {
                break missingId;
            }

            missingId = "llInstallmentTextContainer";
            LinearLayout llInstallmentTextContainer = rootView.findViewById(R.id.llInstallmentTextContainer);
            if (llInstallmentTextContainer == null) {
                break missingId;
            }

            // Arguments follow the lookup order; the cast needs the bound view itself to be a
            // RelativeLayout, else ClassCastException.
            return new ItemSpinnerReplacementBinding((RelativeLayout) rootView,
                    aptInstallmentPricePerMonth,
                    horizontalLine,
                    llInstallmentTextContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
