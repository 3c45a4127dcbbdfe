/*
 * Binds the view_selected_store_details layout, whose four children are all ApTextView. inflate
 * creates the tree and delegates to bind, which checks each id in order and only then builds the
 * binding, so a returned instance never holds a null view. Callers place the whole block through
 * getRoot.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ViewSelectedStoreDetailsBinding implements ViewBinding {
    public final ApTextView aptChangeClickAndStoreAddress;
    public final ApTextView aptSelectedClickCollectTitle;
    public final ApTextView aptSelectedStoreAddress;
    public final ApTextView aptSelectedStoreName;
    /**
     * The view given to bind, reached through getRoot; the binding holds no state besides these
     * view references.
     */
    private final LinearLayout rootView;

    private ViewSelectedStoreDetailsBinding(LinearLayout rootView, ApTextView aptChangeClickAndStoreAddress, ApTextView aptSelectedClickCollectTitle, ApTextView aptSelectedStoreAddress, ApTextView aptSelectedStoreName) {
        this.rootView = rootView;
        this.aptChangeClickAndStoreAddress = aptChangeClickAndStoreAddress;
        this.aptSelectedClickCollectTitle = aptSelectedClickCollectTitle;
        this.aptSelectedStoreAddress = aptSelectedStoreAddress;
        this.aptSelectedStoreName = aptSelectedStoreName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Leaves the root detached, with no parent layout params; the caller must add getRoot() to a
     * container itself.
     */
    public static ViewSelectedStoreDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ViewSelectedStoreDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root; attaching, if
        // requested, happens through addView below.
        View inflate = layoutInflater.inflate(R.layout.view_selected_store_details, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ViewSelectedStoreDetailsBinding bind(View view) {
        // Tracks the id about to be looked up. For example, a null at aptSelectedStoreAddress
        // leaves this as "aptSelectedStoreAddress", and the store-name lookup is skipped.
        String missingId = "aptChangeClickAndStoreAddress";
        ApTextView changeAddressView = (ApTextView) view.findViewById(R.id.aptChangeClickAndStoreAddress);
        if (changeAddressView != null) {
            missingId = "aptSelectedClickCollectTitle";
            ApTextView clickCollectTitleView = (ApTextView) view.findViewById(R.id.aptSelectedClickCollectTitle);
            if (clickCollectTitleView != null) {
                missingId = "aptSelectedStoreAddress";
                ApTextView storeAddressView = (ApTextView) view.findViewById(R.id.aptSelectedStoreAddress);
                if (storeAddressView != null) {
                    missingId = "aptSelectedStoreName";
                    ApTextView storeNameView = (ApTextView) view.findViewById(R.id.aptSelectedStoreName);
                    if (storeNameView != null) {
                        // The root must be a LinearLayout for this cast to succeed; otherwise
                        // ClassCastException is thrown instead of the missing-id exception.
                        return new ViewSelectedStoreDetailsBinding((LinearLayout) view, changeAddressView, clickCollectTitleView, storeAddressView, storeNameView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
