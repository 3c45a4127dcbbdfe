/*
 * Wraps the views of one of two product layouts behind the ViewBinding interface, so list code can
 * pass either one around as a single type. Each constructor fills its own layout's fields and sets
 * the other layout's fields to null, so a caller finds out which layout it holds by testing one of
 * that layout's fields for null. Both layouts fill root, rootView and favoriteIcon, so code that
 * only attaches the row or toggles the favourite mark works without knowing the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Holds either a hero product of the product list (item_product_hero) or a favourite product row
 * (item_favorite_product); the fields of the other one stay null.
 */
public final class ProductListContentBinding implements ViewBinding {
    /**
     * The caller sets this for a hero, and a favourite row fixes it at 0, so a value of 0 alone
     * does not say which layout is held; a null test on a layout's own field does.
     */
    public final int variant;
    public final View root;
    /**
     * The same object as root in both constructors, kept under a second name for callers that read
     * rootView.
     */
    public final View rootView;
    /**
     * Holds the hero's ivFavoritesIconHero or the row's ivFavoritesIcon, depending on which
     * constructor ran, so favourite toggling can use one field for both layouts.
     */
    public final View favoriteIcon;

    // Hero product
    public final TextView aptCertainPriceHero;
    public final TextView aptFirstPriceHero;
    public final TextView aptLastPriceHero;
    public final TextView aptProductDetailHero;
    public final TextView aptProductNameHero;
    public final ImageView ivBadgeOne;
    public final ImageView ivBadgeTwo;
    public final ImageView ivFavoritesIconHero;
    public final ImageView ivProductImageHero;
    public final TextView tvBadgeOne;
    public final TextView tvBadgeTwo;

    // Favourite product
    public final AppCompatTextView aptDiscountValue;
    public final MaterialButton btnAddToBasket;
    public final AppCompatImageView ivBadge2;
    public final AppCompatImageView ivFavoritesIcon;
    public final AppCompatImageView ivProductImage;
    public final LinearLayout llDiscountTriangle;
    public final AppCompatTextView tvCertainPrice;
    public final AppCompatTextView tvFirstPrice;
    public final AppCompatTextView tvLastPrice;
    public final AppCompatTextView tvProductDetail;
    public final AppCompatTextView tvProductName;

    /**
     * Hero constructor: the root is a ConstraintLayout, and all eleven favourite-row fields stay
     * null.
     */
    public ProductListContentBinding(ConstraintLayout root, TextView aptCertainPriceHero, TextView aptFirstPriceHero,
                                     TextView aptLastPriceHero, TextView aptProductDetailHero,
                                     TextView aptProductNameHero, ImageView ivBadgeOne, ImageView ivBadgeTwo,
                                     ImageView ivFavoritesIconHero, ImageView ivProductImageHero, TextView tvBadgeOne,
                                     TextView tvBadgeTwo, int variant) {
        this.variant = variant;
        this.root = root;
        this.rootView = root;
        // The hero's favourite icon is stored twice, here and in ivFavoritesIconHero, so both
        // names reach the same view.
        this.favoriteIcon = ivFavoritesIconHero;
        this.aptCertainPriceHero = aptCertainPriceHero;
        this.aptFirstPriceHero = aptFirstPriceHero;
        this.aptLastPriceHero = aptLastPriceHero;
        this.aptProductDetailHero = aptProductDetailHero;
        this.aptProductNameHero = aptProductNameHero;
        this.ivBadgeOne = ivBadgeOne;
        this.ivBadgeTwo = ivBadgeTwo;
        this.ivFavoritesIconHero = ivFavoritesIconHero;
        this.ivProductImageHero = ivProductImageHero;
        this.tvBadgeOne = tvBadgeOne;
        this.tvBadgeTwo = tvBadgeTwo;
        // Each final field must be assigned exactly once, so the favourite-row fields get null
        // here, and that null marks this instance as a hero.
        this.aptDiscountValue = null;
        this.btnAddToBasket = null;
        this.ivBadge2 = null;
        this.ivFavoritesIcon = null;
        this.ivProductImage = null;
        this.llDiscountTriangle = null;
        this.tvCertainPrice = null;
        this.tvFirstPrice = null;
        this.tvLastPrice = null;
        this.tvProductDetail = null;
        this.tvProductName = null;
    }

    /**
     * Favourite-row constructor: the root is a LinearLayout, the views are AppCompat types plus a
     * MaterialButton, and all eleven hero fields stay null.
     */
    public ProductListContentBinding(LinearLayout root, AppCompatTextView aptDiscountValue,
                                     MaterialButton btnAddToBasket, AppCompatImageView ivBadge2,
                                     AppCompatImageView ivFavoritesIcon, AppCompatImageView ivProductImage,
                                     LinearLayout llDiscountTriangle, AppCompatTextView tvCertainPrice,
                                     AppCompatTextView tvFirstPrice, AppCompatTextView tvLastPrice,
                                     AppCompatTextView tvProductDetail, AppCompatTextView tvProductName) {
        // This constructor takes no variant argument, so a favourite row always reports 0.
        this.variant = 0;
        this.root = root;
        this.rootView = root;
        this.favoriteIcon = ivFavoritesIcon;
        this.aptDiscountValue = aptDiscountValue;
        this.btnAddToBasket = btnAddToBasket;
        this.ivBadge2 = ivBadge2;
        this.ivFavoritesIcon = ivFavoritesIcon;
        this.ivProductImage = ivProductImage;
        this.llDiscountTriangle = llDiscountTriangle;
        this.tvCertainPrice = tvCertainPrice;
        this.tvFirstPrice = tvFirstPrice;
        this.tvLastPrice = tvLastPrice;
        this.tvProductDetail = tvProductDetail;
        this.tvProductName = tvProductName;
        // Setting the hero fields to null is how callers detect a favourite row.
        this.aptCertainPriceHero = null;
        this.aptFirstPriceHero = null;
        this.aptLastPriceHero = null;
        this.aptProductDetailHero = null;
        this.aptProductNameHero = null;
        this.ivBadgeOne = null;
        this.ivBadgeTwo = null;
        this.ivFavoritesIconHero = null;
        this.ivProductImageHero = null;
        this.tvBadgeOne = null;
        this.tvBadgeTwo = null;
    }

    @Override
    public View getRoot() {
        // Returns the root the constructor received: a ConstraintLayout for a hero or a
        // LinearLayout for a favourite row.
        return root;
    }
}
