/*
 * Binds the fast_delivery_alert_dialog layout to two Buttons and a TextView under a LinearLayout
 * root. inflate builds the tree from that layout and passes its root to bind. bind finds each
 * child by id in a fixed order. It creates the binding only when all three are present and
 * otherwise throws with the name of the first missing id. All fields are final.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FastDeliveryAlertDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as android.widget.Button, unlike the LinearLayout and ApTextView controls in the other
     * dialog bindings.
     */
    @NonNull
    public final Button btnChangeFastDelivery;

    @NonNull
    public final Button btnDeselectFastDelivery;

    @NonNull
    public final TextView tvChangeDelivery;

    private FastDeliveryAlertDialogBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnChangeFastDelivery, @NonNull Button btnDeselectFastDelivery,
            @NonNull TextView tvChangeDelivery) {
        this.rootView = rootView;
        this.btnChangeFastDelivery = btnChangeFastDelivery;
        this.btnDeselectFastDelivery = btnDeselectFastDelivery;
        this.tvChangeDelivery = tvChangeDelivery;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FastDeliveryAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach set to false, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FastDeliveryAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build parent-based layout
        // parameters. The root is then added below only when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fast_delivery_alert_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FastDeliveryAlertDialogBinding bind(@NonNull View rootView) {
        // Breaks out of the block with the id of the first missing view.
        int id;
        missingId: {
            // Order matters for the error: with both buttons absent, the message names
            // btnChangeFastDelivery.
            id = R.id.btnChangeFastDelivery;
            Button btnChangeFastDelivery = rootView.findViewById(id);
            if (btnChangeFastDelivery == null) {
                break missingId;
            }

            id = R.id.btnDeselectFastDelivery;
            Button btnDeselectFastDelivery = rootView.findViewById(id);
            if (btnDeselectFastDelivery == null) {
                break missingId;
            }

            id = R.id.tvChangeDelivery;
            TextView tvChangeDelivery = rootView.findViewById(id);
            if (tvChangeDelivery == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout, and it is reached only once
            // all three lookups succeed.
            return new FastDeliveryAlertDialogBinding((LinearLayout) rootView,
                    btnChangeFastDelivery, btnDeselectFastDelivery, tvChangeDelivery);
        }
        String missingId = rootView.getResources().getResourceEntryName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
