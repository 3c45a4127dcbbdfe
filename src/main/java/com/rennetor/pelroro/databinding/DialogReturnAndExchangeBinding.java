/*
 * Binds the dialog_return_and_exchange layout to a TextView and two LinearLayout children under a
 * LinearLayout root. The inflate overloads build the tree from that layout and pass the root to
 * bind. bind looks up the three ids in order and creates the binding only when all are present.
 * Otherwise it throws with the name of the first missing id.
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

public final class DialogReturnAndExchangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a plain TextView here, unlike the ApTextView field of the same name in
     * DialogProductAddedBasketBinding and DialogStoreNotExitsBinding.
     */
    @NonNull
    public final TextView aptItemAddedBasketText;

    @NonNull
    public final LinearLayout llBtnAbort;

    @NonNull
    public final LinearLayout llBtnGoOn;

    private DialogReturnAndExchangeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView aptItemAddedBasketText, @NonNull LinearLayout llBtnAbort,
            @NonNull LinearLayout llBtnGoOn) {
        this.rootView = rootView;
        this.aptItemAddedBasketText = aptItemAddedBasketText;
        this.llBtnAbort = llBtnAbort;
        this.llBtnGoOn = llBtnGoOn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReturnAndExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root's layout parameters are not built from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReturnAndExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach set to false gives the root parent-based layout
        // parameters. Adding it is left to the explicit check below, which needs a non-null parent
        // when the flag is true.
        View root = inflater.inflate(R.layout.dialog_return_and_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReturnAndExchangeBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.aptItemAddedBasketText;
            TextView aptItemAddedBasketText = rootView.findViewById(id);
            if (aptItemAddedBasketText == null) {
                break missingId;
            }

            id = R.id.llBtnAbort;
            LinearLayout llBtnAbort = rootView.findViewById(id);
            if (llBtnAbort == null) {
                break missingId;
            }

            id = R.id.llBtnGoOn;
            LinearLayout llBtnGoOn = rootView.findViewById(id);
            if (llBtnGoOn == null) {
                break missingId;
            }

            // Reached only after all three lookups succeeded; the cast requires a LinearLayout
            // root.
            return new DialogReturnAndExchangeBinding((LinearLayout) rootView,
                    aptItemAddedBasketText, llBtnAbort, llBtnGoOn);
        }
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
