/*
 * Holds the views of one list row in one of two layouts, and which one is decided by the
 * constructor called: a review row rooted in a LinearLayout, or a basket gift card row rooted in a
 * RelativeLayout. There is no inflate or bind here, so callers look the views up themselves and
 * pass them in. Both constructors assign every final field, so the row kind is fixed at
 * construction, and code that reads a field must know which kind it holds. getRoot returns
 * whichever root was passed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;

/**
 * Holds either a review row (item_review) or a gift card row of the basket (item_basket_gift_card);
 * the fields of the other row stay null.
 */
public final class GiftBasketItemBinding implements ViewBinding {
    /**
     * Typed as View because the two constructors take different root classes.
     */
    public final View root;

    // Review row
    public final View crLength;
    /**
     * crLength and crSize are taken as plain View in the constructor as well, so any view type can
     * be passed for them.
     */
    public final View crSize;
    public final View ivCommentImage;
    public final View llCommentAndImages;
    public final View llCommentImages;
    public final View llPurchased;
    /**
     * Stored as View although the constructor requires a RatingBar, so callers must cast it back
     * to RatingBar to read or set the rating.
     */
    public final View ratingBarReviews;
    public final View rlCircleBg;
    public final TextView tvComments;
    public final TextView tvDateOfComment;
    public final TextView tvMoreItem;
    public final TextView tvPurchasedSizeLength;
    public final TextView tvUser;

    // Gift card row
    public final View ivGiftCardImage;
    public final View llGiftCardMessage;
    public final View llProductDetail;
    /**
     * Stored as View although the constructor takes a SwipeLayout, so swipe-specific calls need a
     * cast back to SwipeLayout.
     */
    public final View swipeLayout;
    public final TextView tvDeleteGiftCard;
    public final TextView tvDeleteProduct;
    public final TextView tvGiftCardCustomerEmail;
    public final TextView tvGiftCardCustomerName;
    public final TextView tvGiftCardInformation;
    public final TextView tvGiftCardMessage;
    public final TextView tvGiftCardSKT;
    public final TextView tvGiftType;
    /**
     * Like the other text fields of this group, it is declared as TextView while the constructor
     * takes an AppCompatTextView, which is a subclass, so the assignment needs no cast.
     */
    public final TextView tvProductPrice;

    /**
     * Review-row constructor. Both constructors take fourteen arguments, and this one's
     * LinearLayout first parameter, against the other's RelativeLayout, is what lets overload
     * resolution pick between them.
     */
    public GiftBasketItemBinding(LinearLayout root, View crLength, View crSize, ImageView ivCommentImage,
                                 LinearLayout llCommentAndImages, LinearLayout llCommentImages,
                                 ConstraintLayout llPurchased, RatingBar ratingBarReviews, RelativeLayout rlCircleBg,
                                 TextView tvComments, TextView tvDateOfComment, TextView tvMoreItem,
                                 TextView tvPurchasedSizeLength, TextView tvUser) {
        this.root = root;
        this.crLength = crLength;
        this.crSize = crSize;
        this.ivCommentImage = ivCommentImage;
        this.llCommentAndImages = llCommentAndImages;
        this.llCommentImages = llCommentImages;
        this.llPurchased = llPurchased;
        this.ratingBarReviews = ratingBarReviews;
        this.rlCircleBg = rlCircleBg;
        this.tvComments = tvComments;
        this.tvDateOfComment = tvDateOfComment;
        this.tvMoreItem = tvMoreItem;
        this.tvPurchasedSizeLength = tvPurchasedSizeLength;
        this.tvUser = tvUser;
        // Java requires each final field to be assigned exactly once in every constructor, so the
        // gift card fields get explicit nulls here.
        this.ivGiftCardImage = null;
        this.llGiftCardMessage = null;
        this.llProductDetail = null;
        this.swipeLayout = null;
        this.tvDeleteGiftCard = null;
        this.tvDeleteProduct = null;
        this.tvGiftCardCustomerEmail = null;
        this.tvGiftCardCustomerName = null;
        this.tvGiftCardInformation = null;
        this.tvGiftCardMessage = null;
        this.tvGiftCardSKT = null;
        this.tvGiftType = null;
        this.tvProductPrice = null;
    }

    /**
     * Gift-card-row constructor. Its parameters use the AppCompat view classes, so the views
     * passed in must be those types or subclasses of them.
     */
    public GiftBasketItemBinding(RelativeLayout root, AppCompatImageView ivGiftCardImage,
                                 LinearLayout llGiftCardMessage, LinearLayout llProductDetail, SwipeLayout swipeLayout,
                                 AppCompatTextView tvDeleteGiftCard, AppCompatTextView tvDeleteProduct,
                                 AppCompatTextView tvGiftCardCustomerEmail, AppCompatTextView tvGiftCardCustomerName,
                                 AppCompatTextView tvGiftCardInformation, AppCompatTextView tvGiftCardMessage,
                                 AppCompatTextView tvGiftCardSKT, AppCompatTextView tvGiftType,
                                 AppCompatTextView tvProductPrice) {
        this.root = root;
        this.ivGiftCardImage = ivGiftCardImage;
        this.llGiftCardMessage = llGiftCardMessage;
        this.llProductDetail = llProductDetail;
        this.swipeLayout = swipeLayout;
        this.tvDeleteGiftCard = tvDeleteGiftCard;
        this.tvDeleteProduct = tvDeleteProduct;
        this.tvGiftCardCustomerEmail = tvGiftCardCustomerEmail;
        this.tvGiftCardCustomerName = tvGiftCardCustomerName;
        this.tvGiftCardInformation = tvGiftCardInformation;
        this.tvGiftCardMessage = tvGiftCardMessage;
        this.tvGiftCardSKT = tvGiftCardSKT;
        this.tvGiftType = tvGiftType;
        this.tvProductPrice = tvProductPrice;
        // Mirrors the other constructor: the review fields are set to null because every final
        // field must be assigned on this path too.
        this.crLength = null;
        this.crSize = null;
        this.ivCommentImage = null;
        this.llCommentAndImages = null;
        this.llCommentImages = null;
        this.llPurchased = null;
        this.ratingBarReviews = null;
        this.rlCircleBg = null;
        this.tvComments = null;
        this.tvDateOfComment = null;
        this.tvMoreItem = null;
        this.tvPurchasedSizeLength = null;
        this.tvUser = null;
    }

    /**
     * Returns the LinearLayout or RelativeLayout given to the constructor, typed only as View; to
     * tell the row kinds apart, check the root's class or whether a field of each group is null.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
