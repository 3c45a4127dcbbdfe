/*
 * Gives typed access to the views of the product list item layout: a LinearLayout root holding
 * eight TextViews, one ImageView and four LinearLayouts. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by id and either returns an instance
 * with every field set or throws NullPointerException, so callers never see a partly filled
 * object. Code that already holds an inflated tree can call bind directly.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

/**
 * The constructor is private, so instances come only from bind. Each public final field is
 * assigned once there and then stays fixed.
 */
public final class ItemProductListBinding implements ViewBinding {
    /**
     * The same view object that bind searched. It is kept so getRoot can hand back the top of the
     * tree the child fields belong to.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aptCertainPrice;

    @NonNull
    public final TextView aptFirstPrice;

    @NonNull
    public final TextView aptLastPrice;

    @NonNull
    public final TextView aptProductBody;

    @NonNull
    public final TextView aptProductCodeSecondary;

    @NonNull
    public final TextView aptProductName;

    @NonNull
    public final TextView aptProductSize;

    @NonNull
    public final TextView aptProductSubTitle;

    @NonNull
    public final ImageView ivProductImage;

    @NonNull
    public final LinearLayout llPrice;

    @NonNull
    public final LinearLayout llProductBarcode;

    @NonNull
    public final LinearLayout llProductSizeAndBody;

    @NonNull
    public final LinearLayout sadad;

    /**
     * Only stores its arguments. bind has already rejected every null, so no check is repeated
     * here.
     */
    private ItemProductListBinding(@NonNull LinearLayout rootView, @NonNull TextView aptCertainPrice,
            @NonNull TextView aptFirstPrice, @NonNull TextView aptLastPrice, @NonNull TextView aptProductBody,
            @NonNull TextView aptProductCodeSecondary, @NonNull TextView aptProductName,
            @NonNull TextView aptProductSize, @NonNull TextView aptProductSubTitle,
            @NonNull ImageView ivProductImage, @NonNull LinearLayout llPrice,
            @NonNull LinearLayout llProductBarcode, @NonNull LinearLayout llProductSizeAndBody,
            @NonNull LinearLayout sadad) {
        this.rootView = rootView;
        this.aptCertainPrice = aptCertainPrice;
        this.aptFirstPrice = aptFirstPrice;
        this.aptLastPrice = aptLastPrice;
        this.aptProductBody = aptProductBody;
        this.aptProductCodeSecondary = aptProductCodeSecondary;
        this.aptProductName = aptProductName;
        this.aptProductSize = aptProductSize;
        this.aptProductSubTitle = aptProductSubTitle;
        this.ivProductImage = ivProductImage;
        this.llPrice = llPrice;
        this.llProductBarcode = llProductBarcode;
        this.llProductSizeAndBody = llProductSizeAndBody;
        this.sadad = sadad;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Narrows ViewBinding's View return type to LinearLayout, so callers can use
        // layout-specific calls on the root without a cast.
        return rootView;
    }

    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has no container to derive the root's layout params from.
        // Passing false keeps the null parent from ever reaching addView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent. bind and its LinearLayout cast need that root, and the parent is still used to
        // build the root's layout params.
        View root = inflater.inflate(R.layout.item_product_list, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView, so
        // callers that ask to attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind searches only downward from root, so attaching first does not let it pick up views
        // elsewhere in the parent.
        return bind(root);
    }

    @NonNull
    public static ItemProductListBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is not found.
        String missingId;
        // Lookups run in field order, so only the first absent view is named. If both llPrice and
        // sadad were missing, the message would end in llPrice, and sadad would never be looked
        // up.
        missingId: {
            missingId = "aptCertainPrice";
            TextView aptCertainPrice = rootView.findViewById(R.id.aptCertainPrice);
            if (aptCertainPrice == null) {
                break missingId;
            }

            missingId = "aptFirstPrice";
            TextView aptFirstPrice = rootView.findViewById(R.id.aptFirstPrice);
            if (aptFirstPrice == null) {
                break missingId;
            }

            missingId = "aptLastPrice";
            TextView aptLastPrice = rootView.findViewById(R.id.aptLastPrice);
            if (aptLastPrice == null) {
                break missingId;
            }

            missingId = "aptProductBody";
            TextView aptProductBody = rootView.findViewById(R.id.aptProductBody);
            if (aptProductBody == null) {
                break missingId;
            }

            missingId = "aptProductCodeSecondary";
            TextView aptProductCodeSecondary = rootView.findViewById(R.id.aptProductCodeSecondary);
            if (aptProductCodeSecondary == null) {
                break missingId;
            }

            missingId = "aptProductName";
            TextView aptProductName = rootView.findViewById(R.id.aptProductName);
            if (aptProductName == null) {
                break missingId;
            }

            missingId = "aptProductSize";
            TextView aptProductSize = rootView.findViewById(R.id.aptProductSize);
            if (aptProductSize == null) {
                break missingId;
            }

            missingId = "aptProductSubTitle";
            TextView aptProductSubTitle = rootView.findViewById(R.id.aptProductSubTitle);
            if (aptProductSubTitle == null) {
                break missingId;
            }

            missingId = "ivProductImage";
            ImageView ivProductImage = rootView.findViewById(R.id.ivProductImage);
            if (ivProductImage == null) {
                break missingId;
            }

            missingId = "llPrice";
            LinearLayout llPrice = rootView.findViewById(R.id.llPrice);
            if (llPrice == null) {
                break missingId;
            }

            missingId = "llProductBarcode";
            LinearLayout llProductBarcode = rootView.findViewById(R.id.llProductBarcode);
            if (llProductBarcode == null) {
                break missingId;
            }

            missingId = "llProductSizeAndBody";
            LinearLayout llProductSizeAndBody = rootView.findViewById(R.id.llProductSizeAndBody);
            if (llProductSizeAndBody == null) {
                break missingId;
            }

            missingId = "sadad";
            LinearLayout sadad = rootView.findViewById(R.id.sadad);
            if (sadad == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. A view of another type that still
            // contains all thirteen ids fails here with ClassCastException rather than with the
            // NullPointerException below.
            return new ItemProductListBinding((LinearLayout) rootView, aptCertainPrice, aptFirstPrice,
                    aptLastPrice, aptProductBody, aptProductCodeSecondary, aptProductName, aptProductSize,
                    aptProductSubTitle, ivProductImage, llPrice, llProductBarcode, llProductSizeAndBody,
                    sadad);
        }
        // Reached only through a break, with missingId holding the field name that failed, e.g.
        // "Missing required view with ID: aptProductName".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
