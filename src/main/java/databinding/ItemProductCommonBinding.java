/*
 * Holds the views of one product row: the image area with a favourites icon and two badges (each
 * an image and a text), the name, price texts inside llPrice, and a buy-combine text. It is built
 * directly from views the caller has found, with no lookup or checks of its own.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** One row of item_product_common, as CommonProductAdapter looks its views up and hands them in. */
public final class ItemProductCommonBinding implements ViewBinding {
    /**
     * This is what getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * rootLayout is a separate field from rootView; the caller may pass the same layout for both
     * or an inner one.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout clProductImage;
    @NonNull
    public final ImageView ivBadgeOne;
    @NonNull
    public final ImageView ivBadgeTwo;
    @NonNull
    public final ImageView ivFavoritesIcon;
    @NonNull
    public final ImageView ivProductImage;
    @NonNull
    public final LinearLayout llBadgeLayout;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final TextView tvBadgeOne;
    @NonNull
    public final TextView tvBadgeTwo;
    @NonNull
    public final TextView tvBuyCombine;
    @NonNull
    public final TextView tvCertainPrice;
    @NonNull
    public final TextView tvFirstPrice;
    @NonNull
    public final TextView tvLastPrice;
    @NonNull
    public final TextView tvProductName;

    /**
     * Sixteen arguments, many of the same type, must come in field order. Swapping two TextViews,
     * such as tvFirstPrice and tvLastPrice, still compiles and silently shows text in the wrong
     * view.
     */
    public ItemProductCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout clProductImage, @NonNull ImageView ivBadgeOne, @NonNull ImageView ivBadgeTwo,
            @NonNull ImageView ivFavoritesIcon, @NonNull ImageView ivProductImage, @NonNull LinearLayout llBadgeLayout,
            @NonNull LinearLayout llPrice, @NonNull TextView tvBadgeOne, @NonNull TextView tvBadgeTwo,
            @NonNull TextView tvBuyCombine, @NonNull TextView tvCertainPrice, @NonNull TextView tvFirstPrice,
            @NonNull TextView tvLastPrice, @NonNull TextView tvProductName) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.clProductImage = clProductImage;
        this.ivBadgeOne = ivBadgeOne;
        this.ivBadgeTwo = ivBadgeTwo;
        this.ivFavoritesIcon = ivFavoritesIcon;
        this.ivProductImage = ivProductImage;
        this.llBadgeLayout = llBadgeLayout;
        this.llPrice = llPrice;
        this.tvBadgeOne = tvBadgeOne;
        this.tvBadgeTwo = tvBadgeTwo;
        this.tvBuyCombine = tvBuyCombine;
        this.tvCertainPrice = tvCertainPrice;
        this.tvFirstPrice = tvFirstPrice;
        this.tvLastPrice = tvLastPrice;
        this.tvProductName = tvProductName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns rootView, never rootLayout, so whatever the caller passed first becomes the
        // row's root view.
        return rootView;
    }
}
