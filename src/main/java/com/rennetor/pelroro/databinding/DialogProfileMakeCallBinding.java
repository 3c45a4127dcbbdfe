/*
 * Binds the dialog_profile_make_call layout to eight typed child references, five ApTextViews and
 * three LinearLayouts, under a LinearLayout root. The inflate overloads create the tree from that
 * layout and pass its root to bind. bind resolves each id with findViewById in declaration order
 * and returns a new binding only when every lookup succeeds. A missing child makes bind throw with
 * that child's resource entry name. A layout change that drops or renames one of these ids
 * therefore fails as soon as the dialog is inflated, not when the field is first used.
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

public final class DialogProfileMakeCallBinding implements ViewBinding {
    /**
     * The view bind was given, kept as the layout's top view and exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ApTextView aptCallWhatsapp;

    @NonNull
    public final ApTextView aptCancel;

    @NonNull
    public final LinearLayout llCallCenterPhone;

    @NonNull
    public final LinearLayout llCallWhatsapp;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final ApTextView tvError;

    @NonNull
    public final ApTextView tvInfos;

    @NonNull
    public final ApTextView tvTitle;

    private DialogProfileMakeCallBinding(@NonNull LinearLayout rootView,
            @NonNull ApTextView aptCallWhatsapp, @NonNull ApTextView aptCancel,
            @NonNull LinearLayout llCallCenterPhone, @NonNull LinearLayout llCallWhatsapp,
            @NonNull LinearLayout llCancel, @NonNull ApTextView tvError, @NonNull ApTextView tvInfos,
            @NonNull ApTextView tvTitle) {
        this.rootView = rootView;
        this.aptCallWhatsapp = aptCallWhatsapp;
        this.aptCancel = aptCancel;
        this.llCallCenterPhone = llCallCenterPhone;
        this.llCallWhatsapp = llCallWhatsapp;
        this.llCancel = llCancel;
        this.tvError = tvError;
        this.tvInfos = tvInfos;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProfileMakeCallBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent from which to build the root's layout
        // parameters. The returned root stays detached, and the caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProfileMakeCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflation rather than passed to the inflater. A
        // true flag with a null parent reaches parent.addView directly.
        View root = inflater.inflate(R.layout.dialog_profile_make_call, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProfileMakeCallBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order, so when several ids are missing the message names the
            // earliest. For example, with both tvError and tvTitle absent it names tvError.
            id = R.id.aptCallWhatsapp;
            ApTextView aptCallWhatsapp = rootView.findViewById(id);
            if (aptCallWhatsapp == null) {
                break missingId;
            }

            id = R.id.aptCancel;
            ApTextView aptCancel = rootView.findViewById(id);
            if (aptCancel == null) {
                break missingId;
            }

            id = R.id.llCallCenterPhone;
            LinearLayout llCallCenterPhone = rootView.findViewById(id);
            if (llCallCenterPhone == null) {
                break missingId;
            }

            id = R.id.llCallWhatsapp;
            LinearLayout llCallWhatsapp = rootView.findViewById(id);
            if (llCallWhatsapp == null) {
                break missingId;
            }

            id = R.id.llCancel;
            LinearLayout llCancel = rootView.findViewById(id);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.tvError;
            ApTextView tvError = rootView.findViewById(id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvInfos;
            ApTextView tvInfos = rootView.findViewById(id);
            if (tvInfos == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            ApTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout, and it is reached only after
            // all eight lookups returned non-null.
            return new DialogProfileMakeCallBinding((LinearLayout) rootView, aptCallWhatsapp,
                    aptCancel, llCallCenterPhone, llCallWhatsapp, llCancel, tvError, tvInfos,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
