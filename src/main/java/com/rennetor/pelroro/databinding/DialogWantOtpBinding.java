/*
 * Binds the dialog_want_otp layout to five children under a LinearLayout root: three ApTextViews,
 * one LinearLayout and one RelativeLayout. The inflate overloads build the tree from that layout
 * and pass its root to bind. bind resolves each id in declaration order and only returns once all
 * five are found. A missing child stops the lookup at once and raises an exception naming that id.
 * The binding holds these references for its lifetime and never re-queries the tree.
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

public final class DialogWantOtpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ApTextView aptAbort;

    @NonNull
    public final LinearLayout llAbortBtn;

    /**
     * Declared as a RelativeLayout, so the view under R.id.rlSendOtp must be of that class for the
     * assignment from findViewById to hold.
     */
    @NonNull
    public final RelativeLayout rlSendOtp;

    @NonNull
    public final ApTextView tvMain;

    @NonNull
    public final ApTextView tvSendOtp;

    private DialogWantOtpBinding(@NonNull LinearLayout rootView, @NonNull ApTextView aptAbort,
            @NonNull LinearLayout llAbortBtn, @NonNull RelativeLayout rlSendOtp,
            @NonNull ApTextView tvMain, @NonNull ApTextView tvSendOtp) {
        this.rootView = rootView;
        this.aptAbort = aptAbort;
        this.llAbortBtn = llAbortBtn;
        this.rlSendOtp = rlSendOtp;
        this.tvMain = tvMain;
        this.tvSendOtp = tvSendOtp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWantOtpBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWantOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the root is added below, which needs a
        // non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.dialog_want_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogWantOtpBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.aptAbort;
            ApTextView aptAbort = rootView.findViewById(id);
            if (aptAbort == null) {
                break missingId;
            }

            id = R.id.llAbortBtn;
            LinearLayout llAbortBtn = rootView.findViewById(id);
            if (llAbortBtn == null) {
                break missingId;
            }

            // findViewById returns the view typed to this variable, so an element of another class
            // under this id fails with ClassCastException rather than breaking out.
            id = R.id.rlSendOtp;
            RelativeLayout rlSendOtp = rootView.findViewById(id);
            if (rlSendOtp == null) {
                break missingId;
            }

            id = R.id.tvMain;
            ApTextView tvMain = rootView.findViewById(id);
            if (tvMain == null) {
                break missingId;
            }

            id = R.id.tvSendOtp;
            ApTextView tvSendOtp = rootView.findViewById(id);
            if (tvSendOtp == null) {
                break missingId;
            }

            return new DialogWantOtpBinding((LinearLayout) rootView, aptAbort, llAbortBtn,
                    rlSendOtp, tvMain, tvSendOtp);
        }
        // For example, if tvMain is absent, the four lookups before it succeed, the break leaves
        // id as R.id.tvMain, and the message ends in "tvMain".
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
