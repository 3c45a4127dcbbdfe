/*
 * Binds the warning_bottom_sheet layout, exposing its title, error text, OK text and the close and
 * continue-shopping containers as typed fields. inflate builds the tree and calls bind, which
 * resolves six children by id in a fixed order. If any is absent, bind throws an exception naming
 * the first one it cannot find. Callers then read the fields, or call getRoot to place the sheet.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class WarningBottomSheetBinding implements ViewBinding {
    public final TextView btnOkey;
    /**
     * A RelativeLayout while the other ll fields are LinearLayout, so the widget types in the
     * layout must match these casts in bind.
     */
    public final RelativeLayout llCloseBtn;
    public final LinearLayout llContinueShoppingButton;
    public final LinearLayout llTitle;
    private final LinearLayout rootView;
    public final TextView textError;
    public final TextView titleText;

    /**
     * Argument order matters: three parameters are TextView and two are LinearLayout, so swapping
     * a same-typed pair in the call from bind would compile yet bind the wrong widgets.
     */
    private WarningBottomSheetBinding(LinearLayout rootView, TextView btnOkey, RelativeLayout llCloseBtn, LinearLayout llContinueShoppingButton, LinearLayout llTitle, TextView textError, TextView titleText) {
        this.rootView = rootView;
        this.btnOkey = btnOkey;
        this.llCloseBtn = llCloseBtn;
        this.llContinueShoppingButton = llContinueShoppingButton;
        this.llTitle = llTitle;
        this.textError = textError;
        this.titleText = titleText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WarningBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static WarningBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the sheet's own root; a null
        // viewGroup is acceptable only while attachToParent is false.
        View inflate = layoutInflater.inflate(R.layout.warning_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static WarningBottomSheetBinding bind(View view) {
        // Example: with btnOkey and llCloseBtn present but llContinueShoppingButton absent, the
        // exception message ends in "llContinueShoppingButton", and llTitle, textError and
        // titleText are never looked up.
        String missingId = "btnOkey";
        TextView okButton = (TextView) view.findViewById(R.id.btnOkey);
        if (okButton != null) {
            missingId = "llCloseBtn";
            RelativeLayout closeButtonLayout = (RelativeLayout) view.findViewById(R.id.llCloseBtn);
            if (closeButtonLayout != null) {
                missingId = "llContinueShoppingButton";
                LinearLayout continueShoppingLayout = (LinearLayout) view.findViewById(R.id.llContinueShoppingButton);
                if (continueShoppingLayout != null) {
                    missingId = "llTitle";
                    LinearLayout titleLayout = (LinearLayout) view.findViewById(R.id.llTitle);
                    if (titleLayout != null) {
                        missingId = "textError";
                        TextView errorTextView = (TextView) view.findViewById(R.id.textError);
                        if (errorTextView != null) {
                            missingId = "titleText";
                            TextView titleTextView = (TextView) view.findViewById(R.id.titleText);
                            if (titleTextView != null) {
                                return new WarningBottomSheetBinding((LinearLayout) view, okButton, closeButtonLayout, continueShoppingLayout, titleLayout, errorTextView, titleTextView);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
