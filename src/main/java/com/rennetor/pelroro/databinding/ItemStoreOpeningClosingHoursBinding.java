/*
 * Binds the item_store_opening_closing_hours layout, whose LinearLayout root holds three
 * ApTextView fields, a nested LinearLayout and a line view. Callers either inflate the layout or
 * pass an existing tree to bind. bind looks the five children up by id in declaration order and
 * builds the holder, or throws naming the first id not found.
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

public final class ItemStoreOpeningClosingHoursBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ApTextView aptNearlyClosing;

    @NonNull
    public final ApTextView aptNearlyDay;

    @NonNull
    public final ApTextView aptNearlyOpening;

    @NonNull
    public final LinearLayout llWorkingHours;

    @NonNull
    public final View viewLineWorking;

    private ItemStoreOpeningClosingHoursBinding(@NonNull LinearLayout rootView,
                                                @NonNull ApTextView aptNearlyClosing,
                                                @NonNull ApTextView aptNearlyDay,
                                                @NonNull ApTextView aptNearlyOpening,
                                                @NonNull LinearLayout llWorkingHours,
                                                @NonNull View viewLineWorking) {
        this.rootView = rootView;
        this.aptNearlyClosing = aptNearlyClosing;
        this.aptNearlyDay = aptNearlyDay;
        this.aptNearlyOpening = aptNearlyOpening;
        this.llWorkingHours = llWorkingHours;
        this.viewLineWorking = viewLineWorking;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreOpeningClosingHoursBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no container layout params and stays detached until the
        // caller adds getRoot() to a view group.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreOpeningClosingHoursBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // Passing parent lets the inflater build layout params for that container, and false makes
        // the call return the root rather than parent. attachToParent true with a null parent
        // throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_store_opening_closing_hours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreOpeningClosingHoursBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        // Only the first gap is reported. For example, if aptNearlyDay and viewLineWorking are
        // both absent, the message ends in aptNearlyDay and the last three ids are never searched.
        missingId: {
            missingId = "aptNearlyClosing";
            ApTextView aptNearlyClosing = rootView.findViewById(R.id.aptNearlyClosing);
            if (aptNearlyClosing == null) {
                break missingId;
            }

            missingId = "aptNearlyDay";
            ApTextView aptNearlyDay = rootView.findViewById(R.id.aptNearlyDay);
            if (aptNearlyDay == null) {
                break missingId;
            }

            missingId = "aptNearlyOpening";
            ApTextView aptNearlyOpening = rootView.findViewById(R.id.aptNearlyOpening);
            if (aptNearlyOpening == null) {
                break missingId;
            }

            missingId = "llWorkingHours";
            LinearLayout llWorkingHours = rootView.findViewById(R.id.llWorkingHours);
            if (llWorkingHours == null) {
                break missingId;
            }

            missingId = "viewLineWorking";
            View viewLineWorking = rootView.findViewById(R.id.viewLineWorking);
            if (viewLineWorking == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast, else ClassCastException; the
            // views are passed in the same order they were found.
            return new ItemStoreOpeningClosingHoursBinding((LinearLayout) rootView, aptNearlyClosing, aptNearlyDay,
                    aptNearlyOpening, llWorkingHours, viewLineWorking);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
