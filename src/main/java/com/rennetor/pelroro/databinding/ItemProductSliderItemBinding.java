/*
 * Gives typed access to the product slider item layout: a LinearLayout root with four ApTextView
 * labels, an ImageView and a nested LinearLayout. inflate builds the tree and passes its root to
 * bind. bind resolves the six children in a fixed order and either returns an instance with all of
 * them set or throws NullPointerException naming the first absent one.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemProductSliderItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four text fields are declared as ApTextView, so the assignments in bind cast the found
     * views to it. A view of another type under one of these ids ends in ClassCastException, not
     * in the missing-view error.
     */
    @NonNull
    public final ApTextView aptProductCertainPrice;

    @NonNull
    public final ApTextView aptProductFirstPrice;

    @NonNull
    public final ApTextView aptProductLastPrice;

    @NonNull
    public final ApTextView aptProductTitle;

    @NonNull
    public final ImageView ivProduct;

    @NonNull
    public final LinearLayout llStaticBanner;

    private ItemProductSliderItemBinding(@NonNull LinearLayout rootView,
            @NonNull ApTextView aptProductCertainPrice, @NonNull ApTextView aptProductFirstPrice,
            @NonNull ApTextView aptProductLastPrice, @NonNull ApTextView aptProductTitle,
            @NonNull ImageView ivProduct, @NonNull LinearLayout llStaticBanner) {
        this.rootView = rootView;
        this.aptProductCertainPrice = aptProductCertainPrice;
        this.aptProductFirstPrice = aptProductFirstPrice;
        this.aptProductLastPrice = aptProductLastPrice;
        this.aptProductTitle = aptProductTitle;
        this.ivProduct = ivProduct;
        this.llStaticBanner = llStaticBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment, so the root gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductSliderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root, not the parent, so bind
        // searches the right tree. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_product_slider_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductSliderItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is not found.
        String missingId;
        // If several children are absent, only the first in this order is named. For example, with
        // ivProduct and llStaticBanner both gone, the message ends in ivProduct.
        missingId: {
            missingId = "aptProductCertainPrice";
            ApTextView aptProductCertainPrice = rootView.findViewById(R.id.aptProductCertainPrice);
            if (aptProductCertainPrice == null) {
                break missingId;
            }

            missingId = "aptProductFirstPrice";
            ApTextView aptProductFirstPrice = rootView.findViewById(R.id.aptProductFirstPrice);
            if (aptProductFirstPrice == null) {
                break missingId;
            }

            missingId = "aptProductLastPrice";
            ApTextView aptProductLastPrice = rootView.findViewById(R.id.aptProductLastPrice);
            if (aptProductLastPrice == null) {
                break missingId;
            }

            missingId = "aptProductTitle";
            ApTextView aptProductTitle = rootView.findViewById(R.id.aptProductTitle);
            if (aptProductTitle == null) {
                break missingId;
            }

            missingId = "ivProduct";
            // The lookup uses the resource id iv_product, but the error text carries the field
            // name ivProduct. A failure message therefore does not match the id spelled in the
            // layout.
            ImageView ivProduct = rootView.findViewById(R.id.iv_product);
            if (ivProduct == null) {
                break missingId;
            }

            missingId = "llStaticBanner";
            LinearLayout llStaticBanner = rootView.findViewById(R.id.llStaticBanner);
            if (llStaticBanner == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. Any other root type throws ClassCastException
            // after all six lookups pass.
            return new ItemProductSliderItemBinding((LinearLayout) rootView, aptProductCertainPrice,
                    aptProductFirstPrice, aptProductLastPrice, aptProductTitle, ivProduct, llStaticBanner);
        }
        // missingId holds the field name set just before the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
