/*
 * Packs many different layouts into one class: a root ViewGroup, four generic view slots and an
 * int viewType recording which layout was bound. Two static factories look up children by id in an
 * already inflated view and throw a NullPointerException naming the first missing id. The
 * layout-specific constructors fill the slots by position, each fixing its own viewType. getRoot
 * casts the root to the class expected for that viewType, so a root that does not match its tag
 * makes getRoot throw ClassCastException.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import app.res.ResourceIds;
import app.util2.ViewFinder;

/**
 * Binding with a root group and four more views; the variant tag selects the type of the root.
 */
public final class TaggedLayoutBinding implements ViewBinding {

    /**
     * Set once per instance: 8 by bind, 10 by bindSearchBar, 0, 4, 6 or 1 by the layout-specific
     * constructors, or any value through the general constructor.
     */
    public final int viewType;
    public final ViewGroup root;
    public final View primaryView;
    public final View secondaryView;
    public final View thirdView;
    public final View fourthView;

    /**
     * The caller chooses viewType and must pass a root of the class getRoot expects for it, for
     * example a CardView for 8; the four slots may be null here.
     */
    public TaggedLayoutBinding(@NonNull ViewGroup root, @Nullable View primaryView, @Nullable View secondaryView, @Nullable View thirdView, @Nullable View fourthView, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
    }

    /** Binds the "added to cart" card. */
    public static TaggedLayoutBinding bind(@NonNull View view) {
        // The cast comes before any lookup, so a view that is not a CardView fails with
        // ClassCastException, not with the missing-view error.
        CardView card = (CardView) view;
        int i = ResourceIds.ivIconTick;
        missing: {
            // ivIconTick only has to be present; its reference is not stored.
            if ((ImageView) ViewFinder.findView(i, view) == null) break missing;
            i = ResourceIds.rlGoToBasket;
            RelativeLayout rlGoToBasket;
            if ((rlGoToBasket = (RelativeLayout) ViewFinder.findView(i, view)) == null) break missing;
            i = ResourceIds.rlProductAddedToCart;
            RelativeLayout rlAddedToCart;
            if ((rlAddedToCart = (RelativeLayout) ViewFinder.findView(i, view)) == null) break missing;
            i = ResourceIds.tvMessageTitle;
            TextView tvMessageTitle;
            if ((tvMessageTitle = (TextView) ViewFinder.findView(i, view)) == null) {
                break missing;
            }
            // The card fills both root and primaryView, and viewType 8 makes getRoot cast root
            // back to CardView.
            return new TaggedLayoutBinding(card, card, rlGoToBasket, rlAddedToCart, tvMessageTitle, 8);
        }
        // i names the lookup that failed; for example it is rlProductAddedToCart when the tick
        // icon and rlGoToBasket were found but that layout was not.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /** Binds the search bar. */
    public static TaggedLayoutBinding bindSearchBar(@NonNull View view) {
        int i = ResourceIds.ivBarcodeSearch;
        missing: {
            AppCompatImageView ivBarcodeSearch;
            if ((ivBarcodeSearch = (AppCompatImageView) ViewFinder.findView(i, view)) == null) break missing;
            i = ResourceIds.ivSearch;
            AppCompatImageView ivSearch;
            if ((ivSearch = (AppCompatImageView) ViewFinder.findView(i, view)) == null) break missing;
            // Unlike bind, the root is cast only after both icon lookups succeed, so a missing
            // icon is reported even when the view is not a ConstraintLayout.
            ConstraintLayout layout = (ConstraintLayout) view;
            i = ResourceIds.svSearchView;
            SearchView svSearchView;
            if ((svSearchView = (SearchView) ViewFinder.findView(i, view)) == null) {
                break missing;
            }
            // viewType 10 has no case in getRoot and falls to the default ConstraintLayout cast,
            // which matches layout; layout also fills thirdView.
            return new TaggedLayoutBinding(layout, ivBarcodeSearch, ivSearch, layout, svSearchView, 10);
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // ---- Layout-specific constructors ----

    public TaggedLayoutBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton mbSearch,
                               @NonNull ImageButton ibBarcodeSearch, @NonNull ImageView ivSearch,
                               @NonNull ConstraintLayout rlBasketLayout, @NonNull TextView tvSearchResult) {
        // The four slots take mbSearch, ibBarcodeSearch, ivSearch and tvSearchResult in that
        // order.
        this.viewType = 0;
        this.root = root;
        this.primaryView = mbSearch;
        this.secondaryView = ibBarcodeSearch;
        this.thirdView = ivSearch;
        this.fourthView = tvSearchResult;
    }

    public TaggedLayoutBinding(@NonNull RelativeLayout info_linear_layout, @NonNull ImageView ivIcon,
                               @NonNull LinearLayout transfer_layout, @NonNull TextView button_transactions,
                               @NonNull TextView textview_balance_currency) {
        // Slots are filled out of argument order here: ivIcon goes to thirdView, transfer_layout
        // to primaryView and textview_balance_currency to secondaryView.
        this.viewType = 4;
        this.root = info_linear_layout;
        this.thirdView = ivIcon;
        this.primaryView = transfer_layout;
        this.fourthView = button_transactions;
        this.secondaryView = textview_balance_currency;
    }

    public TaggedLayoutBinding(@NonNull LinearLayout product_item, @NonNull LinearLayout transfer_layout,
                               @NonNull TextView button_transactions, @NonNull TextView textview_balance_currency,
                               @NonNull TextView textview_balance_amount) {
        // Variant 6 puts button_transactions in fourthView and textview_balance_amount in
        // thirdView; getRoot casts its root to LinearLayout.
        this.viewType = 6;
        this.root = product_item;
        this.primaryView = transfer_layout;
        this.fourthView = button_transactions;
        this.secondaryView = textview_balance_currency;
        this.thirdView = textview_balance_amount;
    }

    public TaggedLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull View productName, @NonNull LinearLayout productPrice,
                               @NonNull RelativeLayout transfer_layout_old, @NonNull RelativeLayout transfer_layout_new,
                               @NonNull TextView textview_province, @NonNull TextView button_transactions,
                               @NonNull TextView textview_balance_currency, @NonNull TextView textview_balance_amount,
                               @NonNull View productImage) {
        // productName, productPrice, transfer_layout_old and productImage fill the four slots, in
        // that order.
        this.viewType = 1;
        this.root = rootLayout;
        this.primaryView = productName;
        this.secondaryView = productPrice;
        this.thirdView = transfer_layout_old;
        this.fourthView = productImage;
    }


    @Override
    public @NonNull View getRoot() {
        // Each case casts root to the class its constructor or factory supplies, e.g. 4 to
        // RelativeLayout and 8 to CardView; values with no case, such as 10 from bindSearchBar,
        // take the ConstraintLayout default.
        switch (viewType) {
            case 0: return (ConstraintLayout) root;
            case 1: return (LinearLayout) root;
            case 2: return (ConstraintLayout) root;
            case 3: return (LinearLayout) root;
            case 4: return (RelativeLayout) root;
            case 5: return (ConstraintLayout) root;
            case 6: return (LinearLayout) root;
            case 7: return (LinearLayout) root;
            case 8: return (CardView) root;
            case 9: return (ConstraintLayout) root;
            default: return (ConstraintLayout) root;
        }
    }
}
