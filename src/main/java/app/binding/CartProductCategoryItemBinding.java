/*
 * Holds typed references to the views of one product row so callers can reach them without
 * repeated lookups. The static inflate builds the row from its layout, resolves each required
 * child in a fixed order and passes the views to the variant-0 constructor. The other constructor
 * tags the binding as variant 1 and accepts wider types for several fields. Fields such as
 * firstPriceText and nameText are declared as View, so their concrete class depends on
 * layoutVariant, and code that casts them must check that value first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ViewFinder;

public final class CartProductCategoryItemBinding implements ViewBinding {
    // Selects which of the merged layouts this binding holds.
    public final int layoutVariant;

    public final LinearLayout rootLayout;

    public final TextView addBasketText;

    public final TextView certainPriceText;

    /**
     * A TextView in variant 0; in variant 1, whatever View the caller passed.
     */
    public final View discountValueText;

    /**
     * Holds a TextView in variant 0 and a RelativeLayout in variant 1, the same split as
     * lastPriceText.
     */
    public final View firstPriceText;

    public final View lastPriceText;

    /**
     * A TextView in variant 0 but a RecyclerView in variant 1, so casting it to TextView without
     * checking layoutVariant throws ClassCastException for variant-1 bindings.
     */
    public final View nameText;

    public final ImageView productImage;

    public final LinearLayout addBasketLayout;

    public final LinearLayout discountTriangle;

    public final LinearLayout addBasketButton;

    /**
     * Builds a variant-1 binding in which the two price slots and the name slot receive container
     * views rather than text views. The order of these three arguments against the two trailing
     * TextViews therefore matters.
     */
    public CartProductCategoryItemBinding(LinearLayout rootLayout,
            View discountValueText, ImageView productImage, LinearLayout addBasketLayout,
            LinearLayout discountTriangle, LinearLayout addBasketButton,
            RelativeLayout firstPriceText, RelativeLayout lastPriceText,
            RecyclerView nameText, TextView addBasketText, TextView certainPriceText) {
        this.layoutVariant = 1;
        this.rootLayout = rootLayout;
        this.discountValueText = discountValueText;
        this.productImage = productImage;
        this.addBasketLayout = addBasketLayout;
        this.discountTriangle = discountTriangle;
        this.addBasketButton = addBasketButton;
        this.firstPriceText = firstPriceText;
        this.lastPriceText = lastPriceText;
        this.nameText = nameText;
        this.addBasketText = addBasketText;
        this.certainPriceText = certainPriceText;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootLayout, so the root is the same LinearLayout whatever the
        // variant.
        switch (layoutVariant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    /**
     * Inflates the row without attaching it to parent, then looks up each required child in turn.
     * The variable i always holds the ID of the lookup just tried, so when a lookup returns null
     * the nested checks fall straight through. The thrown NullPointerException then names that
     * first missing view. For example, if aptFavoriteProductName is absent, the message carries
     * its resource name and no later IDs are tried.
     */
    public static CartProductCategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent
            ) {
        View rootView = inflater.inflate(LayoutIds.item_other_cart_product_categories, parent, false);
        int i = ResourceIds.aptAddBasket;
        TextView aptAddBasket = (TextView) ViewFinder.findChildView(i, rootView);
        if (aptAddBasket != null) {
            i = ResourceIds.aptFavoriteProductCertainPrice;
            TextView aptFavoriteProductCertainPrice = (TextView) ViewFinder.findChildView(i, rootView);
            if (aptFavoriteProductCertainPrice != null) {
                i = ResourceIds.aptFavoriteProductDiscountValue;
                TextView aptFavoriteProductDiscountValue = (TextView) ViewFinder.findChildView(i, rootView);
                if (aptFavoriteProductDiscountValue != null) {
                    i = ResourceIds.aptFavoriteProductFirstPrice;
                    TextView aptFavoriteProductFirstPrice = (TextView) ViewFinder.findChildView(i, rootView);
                    if (aptFavoriteProductFirstPrice != null) {
                        i = ResourceIds.aptFavoriteProductLastPrice;
                        TextView aptFavoriteProductLastPrice = (TextView) ViewFinder.findChildView(i, rootView);
                        if (aptFavoriteProductLastPrice != null) {
                            i = ResourceIds.aptFavoriteProductName;
                            TextView aptFavoriteProductName = (TextView) ViewFinder.findChildView(i, rootView);
                            if (aptFavoriteProductName != null) {
                                // The image container must exist for inflation to succeed, even
                                // though the binding stores no reference to it; the same holds for
                                // the info container below.
                                i = ResourceIds.flImageContainer;
                                FrameLayout flImageContainer = (FrameLayout) ViewFinder.findChildView(i, rootView);
                                if (flImageContainer != null) {
                                    i = ResourceIds.ivFavoriteProductImage;
                                    ImageView ivFavoriteProductImage = (ImageView) ViewFinder.findChildView(i, rootView);
                                    if (ivFavoriteProductImage != null) {
                                        i = ResourceIds.llAddBasket;
                                        LinearLayout llAddBasket = (LinearLayout) ViewFinder.findChildView(i, rootView);
                                        if (llAddBasket != null) {
                                            i = ResourceIds.llFavoriteProductDiscountTriangle;
                                            LinearLayout llFavoriteProductDiscountTriangle = (LinearLayout) ViewFinder.findChildView(i, rootView);
                                            if (llFavoriteProductDiscountTriangle != null) {
                                                i = ResourceIds.llFavoriteProductInfoContainer;
                                                LinearLayout llFavoriteProductInfoContainer = (LinearLayout) ViewFinder.findChildView(i, rootView);
                                                if (llFavoriteProductInfoContainer != null) {
                                                    i = ResourceIds.rlAddBasketButton;
                                                    LinearLayout rlAddBasketButton = (LinearLayout) ViewFinder.findChildView(i, rootView);
                                                    if (rlAddBasketButton != null) {
                                                        // Resolves to the TextView-typed constructor, so
                                                        // inflated bindings are always variant 0. The cast
                                                        // requires the layout's top element to be a
                                                        // LinearLayout.
                                                        return new CartProductCategoryItemBinding((LinearLayout) rootView, aptAddBasket, aptFavoriteProductCertainPrice, aptFavoriteProductDiscountValue, aptFavoriteProductFirstPrice, aptFavoriteProductLastPrice, aptFavoriteProductName, ivFavoriteProductImage, llAddBasket, llFavoriteProductDiscountTriangle, rlAddBasketButton);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID in i into
        // its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    /**
     * Variant-0 constructor: every text slot is a TextView, which matches what inflate resolves.
     */
    public CartProductCategoryItemBinding(LinearLayout rootLayout, TextView addBasketText,
            TextView certainPriceText, TextView discountValueText, TextView firstPriceText,
            TextView lastPriceText, TextView nameText, ImageView productImage,
            LinearLayout addBasketLayout, LinearLayout discountTriangle, LinearLayout addBasketButton) {
        this.layoutVariant = 0;
        this.rootLayout = rootLayout;
        this.addBasketText = addBasketText;
        this.certainPriceText = certainPriceText;
        this.discountValueText = discountValueText;
        this.firstPriceText = firstPriceText;
        this.lastPriceText = lastPriceText;
        this.nameText = nameText;
        this.productImage = productImage;
        this.addBasketLayout = addBasketLayout;
        this.discountTriangle = discountTriangle;
        this.addBasketButton = addBasketButton;
    }
}
