/*
 * Binds the dialog_product_added_basket layout to typed references for its LinearLayout root, one
 * ApTextView and two LinearLayout children. Either inflate overload builds the view tree from that
 * layout and hands the root to bind. bind looks up each child by id in a fixed order and
 * constructs the binding only when all three are found; otherwise it throws an exception naming
 * the first missing id. Fields are final and set once in the constructor.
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

public final class DialogProductAddedBasketBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout, so
     * a root of another class fails there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ApTextView aptItemAddedBasketText;

    @NonNull
    public final LinearLayout llContinueShoppingButton;

    @NonNull
    public final LinearLayout llGoBasketButton;

    private DialogProductAddedBasketBinding(@NonNull LinearLayout rootView,
            @NonNull ApTextView aptItemAddedBasketText,
            @NonNull LinearLayout llContinueShoppingButton,
            @NonNull LinearLayout llGoBasketButton) {
        this.rootView = rootView;
        this.aptItemAddedBasketText = aptItemAddedBasketText;
        this.llContinueShoppingButton = llContinueShoppingButton;
        this.llGoBasketButton = llGoBasketButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProductAddedBasketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProductAddedBasketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach forced to false lets the inflater build the root's layout
        // parameters from the parent without adding it. Attaching happens below only on request,
        // so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_product_added_basket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProductAddedBasketBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.aptItemAddedBasketText;
            ApTextView aptItemAddedBasketText = rootView.findViewById(id);
            if (aptItemAddedBasketText == null) {
                break missingId;
            }

            id = R.id.llContinueShoppingButton;
            LinearLayout llContinueShoppingButton = rootView.findViewById(id);
            if (llContinueShoppingButton == null) {
                break missingId;
            }

            id = R.id.llGoBasketButton;
            LinearLayout llGoBasketButton = rootView.findViewById(id);
            if (llGoBasketButton == null) {
                break missingId;
            }

            return new DialogProductAddedBasketBinding((LinearLayout) rootView, aptItemAddedBasketText,
                    llContinueShoppingButton, llGoBasketButton);
        }
        // Example: if only llContinueShoppingButton is absent, id still holds
        // R.id.llContinueShoppingButton when the break fires, and the message ends in
        // "llContinueShoppingButton".
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
