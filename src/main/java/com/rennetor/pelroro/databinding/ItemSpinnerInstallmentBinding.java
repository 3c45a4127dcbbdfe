/*
 * Binds the item_spinner_installment layout: two ApTextView fields, a horizontal line and a
 * LinearLayout container, all under a RelativeLayout root. The inflate overloads create the view
 * tree and hand it to bind. bind finds the four children by id in a fixed order, then either
 * builds the holder or throws naming the first id it could not find.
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

public final class ItemSpinnerInstallmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ApTextView aptInstallmentCount;

    @NonNull
    public final ApTextView aptInstallmentPricePerMonth;

    @NonNull
    public final View horizontalLine;

    @NonNull
    public final LinearLayout llInstallmentTextContainer;

    private ItemSpinnerInstallmentBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ApTextView aptInstallmentCount,
                                          @NonNull ApTextView aptInstallmentPricePerMonth,
                                          @NonNull View horizontalLine,
                                          @NonNull LinearLayout llInstallmentTextContainer) {
        this.rootView = rootView;
        this.aptInstallmentCount = aptInstallmentCount;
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
    public static ItemSpinnerInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and is not attached, so the
        // caller must add getRoot() to a view group itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerInstallmentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // The parent is used only to derive layout params. Because attachToParent is forced to
        // false here, the inflated root comes back rather than the parent, so it can be passed to
        // bind.
        View root = inflater.inflate(R.layout.item_spinner_installment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerInstallmentBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        // The checks run in field order, so only the first gap is reported. A layout missing both
        // aptInstallmentPricePerMonth and llInstallmentTextContainer fails with a message ending
        // in aptInstallmentPricePerMonth, because the container is never looked up.
        missingId: {
            missingId = "aptInstallmentCount";
            ApTextView aptInstallmentCount = rootView.findViewById(R.id.aptInstallmentCount);
            if (aptInstallmentCount == null) {
                break missingId;
            }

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

            // findViewById also searches nested children, so the four views may sit at any depth,
            // but the root itself must be a RelativeLayout for this cast to succeed.
            return new ItemSpinnerInstallmentBinding((RelativeLayout) rootView,
                    aptInstallmentCount,
                    aptInstallmentPricePerMonth,
                    horizontalLine,
                    llInstallmentTextContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
