/*
 * Gives typed access to the simple banner slider layout: a LinearLayout root with two ApTextViews,
 * an ImageView and a nested LinearLayout. inflate hands the new tree to bind, which checks the
 * four children in turn and returns an instance only when all are present, throwing
 * NullPointerException otherwise.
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

/**
 * Instances are built only by bind, through the private constructor, and their fields never change
 * afterwards.
 */
public final class ItemProductSliderSimpleBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as ApTextView, so bind's assignment casts the found view. A different view type
     * under this id throws ClassCastException.
     */
    @NonNull
    public final ApTextView aptStaticBannerAfterText;

    @NonNull
    public final ApTextView aptStaticBannerBeforeText;

    @NonNull
    public final ImageView ivStaticBanner;

    /**
     * ItemProductSliderItemBinding uses the same id constant for its own field of this name. Each
     * binding finds it only inside the root it was given.
     */
    @NonNull
    public final LinearLayout llStaticBanner;

    private ItemProductSliderSimpleBannerBinding(@NonNull LinearLayout rootView,
            @NonNull ApTextView aptStaticBannerAfterText, @NonNull ApTextView aptStaticBannerBeforeText,
            @NonNull ImageView ivStaticBanner, @NonNull LinearLayout llStaticBanner) {
        this.rootView = rootView;
        this.aptStaticBannerAfterText = aptStaticBannerAfterText;
        this.aptStaticBannerBeforeText = aptStaticBannerBeforeText;
        this.ivStaticBanner = ivStaticBanner;
        this.llStaticBanner = llStaticBanner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProductSliderSimpleBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for no parent and no attachment. The root then carries no container-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProductSliderSimpleBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root for bind. Attaching afterwards needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_product_slider_simple_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProductSliderSimpleBannerBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first view that is not found.
        String missingId;
        // Order decides the message: with ivStaticBanner and llStaticBanner both absent, the error
        // names ivStaticBanner.
        missingId: {
            missingId = "aptStaticBannerAfterText";
            ApTextView aptStaticBannerAfterText = rootView.findViewById(R.id.aptStaticBannerAfterText);
            if (aptStaticBannerAfterText == null) {
                break missingId;
            }

            missingId = "aptStaticBannerBeforeText";
            ApTextView aptStaticBannerBeforeText = rootView.findViewById(R.id.aptStaticBannerBeforeText);
            if (aptStaticBannerBeforeText == null) {
                break missingId;
            }

            missingId = "ivStaticBanner";
            ImageView ivStaticBanner = rootView.findViewById(R.id.ivStaticBanner);
            if (ivStaticBanner == null) {
                break missingId;
            }

            missingId = "llStaticBanner";
            LinearLayout llStaticBanner = rootView.findViewById(R.id.llStaticBanner);
            if (llStaticBanner == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemProductSliderSimpleBannerBinding((LinearLayout) rootView, aptStaticBannerAfterText,
                    aptStaticBannerBeforeText, ivStaticBanner, llStaticBanner);
        }
        // Reached only after a break. missingId names the field whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
