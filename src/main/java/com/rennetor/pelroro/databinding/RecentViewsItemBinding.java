/*
 * Binds the recent_views_item layout: a LinearLayout root with two ImageViews, a LinearLayout, a
 * RelativeLayout and two TextViews. Both inflate overloads produce the tree and call bind, which
 * finds the six children in a fixed order. It returns a binding only when all six are present,
 * otherwise it throws naming the first absent one. The fields are public final and set once, so a
 * binding keeps pointing at the same views for its lifetime.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class RecentViewsItemBinding implements ViewBinding {
    /**
     * The root passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set once from a lookup that bind has already checked, so it is never null on a built
     * binding, like the other public fields.
     */
    @NonNull
    public final ImageView ivAddToFavorites;

    @NonNull
    public final ImageView ivRecentViewsProduct;

    @NonNull
    public final LinearLayout llRecentViewsProduct;

    @NonNull
    public final RelativeLayout rlRecentViewsProduct;

    @NonNull
    public final TextView tvRecentViewsProductPrice;

    @NonNull
    public final TextView tvRecentViewsProductTitle;

    /**
     * Private, so a binding exists only after bind has confirmed all six child views.
     */
    private RecentViewsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAddToFavorites, @NonNull ImageView ivRecentViewsProduct, @NonNull LinearLayout llRecentViewsProduct, @NonNull RelativeLayout rlRecentViewsProduct, @NonNull TextView tvRecentViewsProductPrice, @NonNull TextView tvRecentViewsProductTitle) {
        this.rootView = rootView;
        this.ivAddToFavorites = ivAddToFavorites;
        this.ivRecentViewsProduct = ivRecentViewsProduct;
        this.llRecentViewsProduct = llRecentViewsProduct;
        this.rlRecentViewsProduct = rlRecentViewsProduct;
        this.tvRecentViewsProductPrice = tvRecentViewsProductPrice;
        this.tvRecentViewsProductTitle = tvRecentViewsProductTitle;
    }

    /**
     * Returns the root with its LinearLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut with no parent and no attaching; the root gets no layout params from a container.
     */
    @NonNull
    public static RecentViewsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static RecentViewsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching. A non-null parent still provides layout params, and addView
        // below does the attaching when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.recent_views_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run from ivAddToFavorites to tvRecentViewsProductTitle, each only after the one
     * before it succeeded. For example, if rlRecentViewsProduct is absent, the three lookups
     * before it succeed, the last two are skipped, and the message reads "Missing required view
     * with ID: rlRecentViewsProduct".
     */
    @NonNull
    public static RecentViewsItemBinding bind(@NonNull View rootView) {
        String missingId;
        ImageView ivAddToFavorites = rootView.findViewById(R.id.ivAddToFavorites);
        if (ivAddToFavorites == null) {
            missingId = "ivAddToFavorites";
        } else {
            ImageView ivRecentViewsProduct = rootView.findViewById(R.id.ivRecentViewsProduct);
            if (ivRecentViewsProduct == null) {
                missingId = "ivRecentViewsProduct";
            } else {
                LinearLayout llRecentViewsProduct = rootView.findViewById(R.id.llRecentViewsProduct);
                if (llRecentViewsProduct == null) {
                    missingId = "llRecentViewsProduct";
                } else {
                    RelativeLayout rlRecentViewsProduct = rootView.findViewById(R.id.rlRecentViewsProduct);
                    if (rlRecentViewsProduct == null) {
                        missingId = "rlRecentViewsProduct";
                    } else {
                        TextView tvRecentViewsProductPrice = rootView.findViewById(R.id.tvRecentViewsProductPrice);
                        if (tvRecentViewsProductPrice == null) {
                            missingId = "tvRecentViewsProductPrice";
                        } else {
                            TextView tvRecentViewsProductTitle = rootView.findViewById(R.id.tvRecentViewsProductTitle);
                            if (tvRecentViewsProductTitle == null) {
                                missingId = "tvRecentViewsProductTitle";
                            } else {
                                // Reached only when all six views were found. The cast throws a
                                // ClassCastException if the root is not a LinearLayout.
                                return new RecentViewsItemBinding((LinearLayout) rootView, ivAddToFavorites, ivRecentViewsProduct, llRecentViewsProduct, rlRecentViewsProduct, tvRecentViewsProductPrice, tvRecentViewsProductTitle);
                            }
                        }
                    }
                }
            }
        }
        // Every path that did not return ends here with missingId set to the first absent view's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
