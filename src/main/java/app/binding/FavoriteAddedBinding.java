/*
 * Binds views for layouts whose roots are different ViewGroup types. It keeps the root as a plain
 * ViewGroup and three child slots typed only as View or Object. Callers choose a constructor and a
 * variant number, and getRoot then casts the root back to the concrete layout type that variant
 * expects. bind builds the variant-12 form from an inflated CardView.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;
import app.res.ResourceIds;
import app.util2.ViewFinder;

public final class FavoriteAddedBinding implements ViewBinding {
    // Selects which of the layouts sharing this binding class is held
    public final int variant;
    public final ViewGroup root;
    public final View cardView;
    public final View descriptionView;
    public final Object addedLayout;

    /**
     * contentView goes to cardView, innerLayout to descriptionView and textView to addedLayout.
     * The other two constructors fill the same three fields from their arguments in a different
     * order.
     */
    public FavoriteAddedBinding(ViewGroup rootView, View contentView, ViewGroup innerLayout, AppCompatTextView textView, int variant) {
        this.variant = variant;
        this.root = rootView;
        this.cardView = contentView;
        this.descriptionView = innerLayout;
        this.addedLayout = textView;
    }

    /**
     * rootView must itself be a CardView, so it serves as both root and cardView. The tick icon
     * and the go-to-favorites layout must exist for bind to succeed but are not stored; only the
     * added layout and the description text are kept. Because id is updated before each lookup,
     * the exception names the first id not found.
     */
    public static FavoriteAddedBinding bind(View rootView) {
        CardView cardView = (CardView) rootView;
        int id = ResourceIds.ivIconTickFavorite;
        ImageView ivFavorite = (ImageView) ViewFinder.a(id, rootView);
        if (ivFavorite != null) {
            id = ResourceIds.rlGoToMyFavs;
            RelativeLayout rlMyFavs = (RelativeLayout) ViewFinder.a(id, rootView);
            if (rlMyFavs != null) {
                id = ResourceIds.rlProductAddedToFavorite;
                RelativeLayout rlAdded = (RelativeLayout) ViewFinder.a(id, rootView);
                if (rlAdded != null) {
                    id = ResourceIds.tvFavoriteDescription;
                    TextView tvDescription = (TextView) ViewFinder.a(id, rootView);
                    if (tvDescription != null) {
                        return new FavoriteAddedBinding(cardView, cardView, rlAdded, tvDescription, 12);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // The cast must match the type that the chosen variant's root really has, or it throws
        // ClassCastException. For example, a CardView root with variant 0 fails the
        // ConstraintLayout cast. Variants above 17 fall to the LinearLayout cast.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            case 1:
                return (NestedScrollView) this.root;
            case 2:
                return (LinearLayout) this.root;
            case 3:
                return (CoordinatorLayout) this.root;
            case 4:
                return (LinearLayout) this.root;
            case 5:
                return (LinearLayout) this.root;
            case 6:
                return (LinearLayout) this.root;
            case 7:
                return (ConstraintLayout) this.root;
            case 8:
                return (ConstraintLayout) this.root;
            case 9:
                return (RelativeLayout) this.root;
            case 10:
                return (ConstraintLayout) this.root;
            case 11:
                return (RelativeLayout) this.root;
            case 12:
                return (CardView) this.root;
            case 13:
                return (RelativeLayout) this.root;
            case 14:
                return (LinearLayout) this.root;
            case 15:
                return (LinearLayout) this.root;
            case 16:
                return (LinearLayout) this.root;
            case 17:
                return (ConstraintLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * backIcon is stored in addedLayout and buttonText in descriptionView, the reverse of their
     * argument order.
     */
    public FavoriteAddedBinding(ViewGroup view, View contentLayout, Object backIcon, View buttonText, int variant) {
        this.variant = variant;
        this.root = view;
        this.cardView = contentLayout;
        this.addedLayout = backIcon;
        this.descriptionView = buttonText;
    }

    /**
     * The footer title goes to addedLayout, the text to descriptionView and the currency to
     * cardView.
     */
    public FavoriteAddedBinding(ViewGroup view, AppCompatTextView textFooterTitle, AppCompatTextView textFooterText, AppCompatTextView textFooterCurrency, int variant) {
        this.variant = variant;
        this.root = view;
        this.addedLayout = textFooterTitle;
        this.descriptionView = textFooterText;
        this.cardView = textFooterCurrency;
    }
}
