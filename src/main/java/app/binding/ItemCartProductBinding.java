/*
 * Holds the views of one cart product row as public final fields, so an adapter can reach each
 * view directly without repeated lookups. The constructor only stores what it is given, and
 * getRoot hands back the row's root layout, so the caller must find every view before
 * construction.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One cart line (item_cart_product): CartProductAdapter looks the views up and passes them in this
 * order; the fields are named after their ids.
 */
public final class ItemCartProductBinding implements ViewBinding {
    /**
     * root and rootView are assigned the same RelativeLayout in the constructor, so either name
     * reaches the row's root; getRoot returns root.
     */
    public final RelativeLayout root;
    public final RelativeLayout rootView;
    public final ImageView aptDeleteProduct;
    public final TextView aptDiscountValue;
    public final TextView aptFirstPrice;
    public final TextView aptLastPrice;
    public final TextView aptProductBody;
    public final TextView aptProductCode;
    public final TextView aptProductName;
    public final TextView aptProductSinglePrice;
    public final TextView aptProductSize;
    public final TextView aptSlash;
    public final TextView aptTotalPrice;
    public final ImageView ivProductImage;
    public final LinearLayout llDiscountTriangle;
    public final LinearLayout llEarnings;
    public final LinearLayout llPromotionTextView;
    /**
     * Declared as a RelativeLayout, unlike the LinearLayout fields before it, so callers get
     * RelativeLayout methods on this view.
     */
    public final RelativeLayout llproductDetail;
    public final Spinner spProductQuantity;

    public ItemCartProductBinding(@NonNull RelativeLayout root, @NonNull ImageView aptDeleteProduct,
                              @NonNull TextView aptDiscountValue, @NonNull TextView aptFirstPrice,
                              @NonNull TextView aptLastPrice, @NonNull TextView aptProductBody,
                              @NonNull TextView aptProductCode, @NonNull TextView aptProductName,
                              @NonNull TextView aptProductSinglePrice, @NonNull TextView aptProductSize,
                              @NonNull TextView aptSlash, @NonNull TextView aptTotalPrice,
                              @NonNull ImageView ivProductImage, @NonNull LinearLayout llDiscountTriangle,
                              @NonNull LinearLayout llEarnings, @NonNull LinearLayout llPromotionTextView,
                              @NonNull RelativeLayout llproductDetail, @NonNull Spinner spProductQuantity) {
        this.root = root;
        this.rootView = root;
        this.aptDeleteProduct = aptDeleteProduct;
        this.aptDiscountValue = aptDiscountValue;
        this.aptFirstPrice = aptFirstPrice;
        this.aptLastPrice = aptLastPrice;
        this.aptProductBody = aptProductBody;
        this.aptProductCode = aptProductCode;
        this.aptProductName = aptProductName;
        this.aptProductSinglePrice = aptProductSinglePrice;
        this.aptProductSize = aptProductSize;
        this.aptSlash = aptSlash;
        this.aptTotalPrice = aptTotalPrice;
        this.ivProductImage = ivProductImage;
        this.llDiscountTriangle = llDiscountTriangle;
        this.llEarnings = llEarnings;
        this.llPromotionTextView = llPromotionTextView;
        this.llproductDetail = llproductDetail;
        this.spProductQuantity = spProductQuantity;
    }

    /**
     * Satisfies ViewBinding by returning the stored root as a plain View; callers that need
     * RelativeLayout methods should read the root field instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
