/*
 * Gives typed access to the product_detail_viewpager layout: a LinearLayout root and one
 * ImageView. Inflating always goes through bind, which looks up the image and either returns a
 * complete binding or throws.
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

public final class ProductDetailViewpagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under the id productdetail_image and set once from bind, so it is never null on a
     * built binding.
     */
    @NonNull
    public final ImageView productdetailImage;

    private ProductDetailViewpagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView productdetailImage) {
        this.rootView = rootView;
        this.productdetailImage = productdetailImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProductDetailViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ProductDetailViewpagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. addView below does so only when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.product_detail_viewpager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProductDetailViewpagerBinding bind(@NonNull View rootView) {
        String missingId;
        // On failure the message reads "Missing required view with ID: productdetailImage". It
        // names the field rather than the resource id, so search the layout for
        // productdetail_image.
        ImageView productdetailImage = rootView.findViewById(R.id.productdetail_image);
        if (productdetailImage == null) {
            missingId = "productdetailImage";
        } else {
            // The cast requires the root to be a LinearLayout; any other root type throws a
            // ClassCastException here.
            return new ProductDetailViewpagerBinding((LinearLayout) rootView, productdetailImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
