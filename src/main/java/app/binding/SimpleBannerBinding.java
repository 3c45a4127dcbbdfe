/*
 * Wraps the views of one of two unrelated layouts, a four-part countdown or a swipeable gift card
 * row, behind the ViewBinding interface. Each constructor fills its own layout's fields and sets
 * the other's to null. There is no variant field, so callers tell the two apart by testing a field
 * such as dayView or rootLayout for null. Only root is filled in both cases, and getRoot returns
 * it.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;

/**
 * Holds either a gift card row of the basket suggestions (item_gift_cart) or the countdown of a
 * simple banner (day, hour, minute and second texts); the fields of the other one stay null.
 */
public final class SimpleBannerBinding implements ViewBinding {
    /**
     * Holds the countdown's ViewGroup or the gift row's RelativeLayout, depending on which
     * constructor ran.
     */
    public final View root;

    // Countdown
    public final View dayView;
    /**
     * Like dayView, these three hold AppCompatTextView instances typed as View, so setting their
     * text needs a cast.
     */
    public final View hourView;
    public final View minuteView;
    public final View secondView;

    // Gift card row
    public final View rootLayout;
    /**
     * Another RelativeLayout, separate from rootLayout; the constructor takes it late in its
     * argument list, after llProductDetail.
     */
    public final View containerLayout;
    public final TextView tvDeleteGiftCard;
    public final TextView tvGiftCardCustomerEmail;
    public final TextView tvGiftCardCustomerName;
    public final TextView tvGiftCardInformation;
    public final TextView tvGiftCardMessage;
    public final TextView tvGiftCardSkt;
    public final TextView tvGiftType;
    public final TextView tvProductPrice;
    public final View ivGiftCardImage;
    public final View llGiftCardMessage;
    public final View llProductDetail;
    /**
     * Holds the SwipeLayout typed as View, so any swipe-specific call needs a cast back to
     * SwipeLayout.
     */
    public final View swipe;
    public final TextView tvDeleteProduct;
    public final View view;

    /**
     * Countdown constructor: it takes four texts for day, hour, minute and second, and all sixteen
     * gift card fields stay null, rootLayout among them.
     */
    public SimpleBannerBinding(ViewGroup root, AppCompatTextView dayView, AppCompatTextView hourView,
                               AppCompatTextView minuteView, AppCompatTextView secondView) {
        this.root = root;
        this.dayView = dayView;
        this.hourView = hourView;
        this.minuteView = minuteView;
        this.secondView = secondView;
        this.rootLayout = null;
        this.containerLayout = null;
        this.tvDeleteGiftCard = null;
        this.tvGiftCardCustomerEmail = null;
        this.tvGiftCardCustomerName = null;
        this.tvGiftCardInformation = null;
        this.tvGiftCardMessage = null;
        this.tvGiftCardSkt = null;
        this.tvGiftType = null;
        this.tvProductPrice = null;
        this.ivGiftCardImage = null;
        this.llGiftCardMessage = null;
        this.llProductDetail = null;
        this.swipe = null;
        this.tvDeleteProduct = null;
        this.view = null;
    }

    /**
     * Gift card constructor: the argument order differs from the field order, since
     * containerLayout and swipe come after the image and the two LinearLayouts, so callers must
     * follow the parameter list rather than the field list.
     */
    public SimpleBannerBinding(RelativeLayout rootLayout, TextView tvDeleteGiftCard, TextView tvGiftCardCustomerEmail,
                               TextView tvGiftCardCustomerName, TextView tvGiftCardInformation,
                               TextView tvGiftCardMessage, TextView tvGiftCardSkt, TextView tvGiftType,
                               TextView tvProductPrice, ImageView ivGiftCardImage, LinearLayout llGiftCardMessage,
                               LinearLayout llProductDetail, RelativeLayout containerLayout, SwipeLayout swipe,
                               TextView tvDeleteProduct, View view) {
        // root and rootLayout are the same RelativeLayout, so either name reaches the row's top
        // view.
        this.root = rootLayout;
        this.rootLayout = rootLayout;
        this.tvDeleteGiftCard = tvDeleteGiftCard;
        this.tvGiftCardCustomerEmail = tvGiftCardCustomerEmail;
        this.tvGiftCardCustomerName = tvGiftCardCustomerName;
        this.tvGiftCardInformation = tvGiftCardInformation;
        this.tvGiftCardMessage = tvGiftCardMessage;
        this.tvGiftCardSkt = tvGiftCardSkt;
        this.tvGiftType = tvGiftType;
        this.tvProductPrice = tvProductPrice;
        this.ivGiftCardImage = ivGiftCardImage;
        this.llGiftCardMessage = llGiftCardMessage;
        this.llProductDetail = llProductDetail;
        this.containerLayout = containerLayout;
        this.swipe = swipe;
        this.tvDeleteProduct = tvDeleteProduct;
        this.view = view;
        // The countdown fields are null here, so a null dayView marks a gift card row.
        this.dayView = null;
        this.hourView = null;
        this.minuteView = null;
        this.secondView = null;
    }

    @Override
    public View getRoot() {
        // Returns root, which both constructors set.
        return root;
    }
}
