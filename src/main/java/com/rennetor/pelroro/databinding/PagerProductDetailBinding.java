/*
 * Binds the pager_product_detail layout, whose root is a RelativeLayout, to one required
 * ImageView. The inflate overloads build the tree and defer to bind, which returns a binding only
 * when that image is found and throws otherwise.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class PagerProductDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSliderImage;

    /**
     * Only bind calls this, and only after confirming that the image view exists.
     */
    private PagerProductDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSliderImage) {
        this.rootView = rootView;
        this.ivSliderImage = ivSliderImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PagerProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PagerProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off. The view is added to parent below only when attachToParent
        // is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.pager_product_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single required view, a failed lookup always gives "Missing required view with ID:
     * ivSliderImage". A root that is not a RelativeLayout fails the cast instead.
     */
    @NonNull
    public static PagerProductDetailBinding bind(@NonNull View rootView) {
        String missingId;
        ImageView ivSliderImage = rootView.findViewById(R.id.ivSliderImage);
        if (ivSliderImage == null) {
            missingId = "ivSliderImage";
        } else {
            return new PagerProductDetailBinding((RelativeLayout) rootView, ivSliderImage);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
