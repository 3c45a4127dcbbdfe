/*
 * Binds the dialog_return_process layout to two LinearLayout children and one ApTextView under a
 * LinearLayout root. inflate creates the tree from that layout and bind resolves the three ids in
 * a fixed order. bind either returns a binding holding all three views or throws naming the first
 * id it could not find.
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

public final class DialogReturnProcessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Child view found under R.id.llBtnAbort; final and non-null after construction.
     */
    @NonNull
    public final LinearLayout llBtnAbort;

    @NonNull
    public final LinearLayout llBtnGoOn;

    @NonNull
    public final ApTextView text;

    private DialogReturnProcessBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llBtnAbort, @NonNull LinearLayout llBtnGoOn,
            @NonNull ApTextView text) {
        this.rootView = rootView;
        this.llBtnAbort = llBtnAbort;
        this.llBtnGoOn = llBtnGoOn;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogReturnProcessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogReturnProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflation, and a true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.dialog_return_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogReturnProcessBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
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

            // If llBtnAbort and llBtnGoOn are found but this id is not, the exception message ends
            // in "text".
            id = R.id.text;
            ApTextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            // The cast to LinearLayout requires the layout's root to be of that class.
            return new DialogReturnProcessBinding((LinearLayout) rootView, llBtnAbort, llBtnGoOn,
                    text);
        }
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
