/*
 * One class binds many small layouts: an int type records which layout is wrapped, and getRoot
 * uses it to pick the stored view to return and the class to cast it to. The bind methods check a
 * view that already exists, while the inflate methods first inflate one without attaching it. Both
 * then confirm the required children by ID and build the binding with a fixed type. A missing
 * child throws NullPointerException naming the last ID tried.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import app.util2.ViewFinder;

public final class MultiLayoutBinding implements ViewBinding {
    // Index of the layout variant this binding wraps; selects the root view in getRoot()
    public final int type;
    /**
     * The overloaded constructors take these three views in different orders, so what each field
     * holds depends on which constructor ran.
     */
    public final ViewGroup rootGroup;
    public final View firstView;
    public final View secondView;

    /**
     * Java picks this overload only when the third argument is not statically a TextView;
     * otherwise the TextView overload below is more specific and wins.
     */
    public MultiLayoutBinding(ViewGroup rootGroup, View firstView, View secondView, int type) {
        this.type = type;
        this.rootGroup = rootGroup;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    /**
     * The text container is checked but not kept. Casting both texts to View selects the generic
     * constructor, giving firstView = count, secondView = price and type 17. The getRoot case for
     * type 17 casts rootGroup to RelativeLayout, the same cast made here.
     */
    public static MultiLayoutBinding bindInstallment(View view) {
        int id = ResourceIds.aptInstallmentCount;
        TextView countView = (TextView) ViewFinder.a(id, view);
        if (countView != null) {
            id = ResourceIds.aptInstallmentPricePerMonth;
            TextView priceView = (TextView) ViewFinder.a(id, view);
            if (priceView != null) {
                id = ResourceIds.llInstallmentTextContainer;
                if ((LinearLayout) ViewFinder.a(id, view) != null) {
                    return new MultiLayoutBinding((ViewGroup) (RelativeLayout) view, (View) countView, (View) priceView, 17);
                }
            }
        }
        // id still holds the last ID tried: if the count is found but the price is not, the
        // message names the price resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MultiLayoutBinding bindLastOrders(View view) {
        int id = ResourceIds.llLastOrderContainer;
        LinearLayout container = (LinearLayout) ViewFinder.a(id, view);
        if (container != null) {
            id = ResourceIds.rvContent;
            RecyclerView content = (RecyclerView) ViewFinder.a(id, view);
            if (content != null) {
                // content is a RecyclerView, so the generic overload runs: firstView = container
                // and secondView = content. Type 20 reads rootGroup back as a LinearLayout.
                return new MultiLayoutBinding((LinearLayout) view, container, content, 20);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MultiLayoutBinding bindProductAddedToCart(View view) {
        CardView card = (CardView) view;
        int id = ResourceIds.ivIconTick;
        if ((ImageView) ViewFinder.a(id, view) != null) {
            id = ResourceIds.rlProductAddedToCartList;
            ConstraintLayout listLayout = (ConstraintLayout) ViewFinder.a(id, view);
            if (listLayout != null) {
                // The card fills both rootGroup and firstView, and the tick icon is only checked
                // for presence. Type 21 returns rootGroup as a CardView.
                return new MultiLayoutBinding(card, card, listLayout, 21);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static MultiLayoutBinding inflateSizeLengthChip(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the caller must add the returned root to a parent itself.
        View view = inflater.inflate(LayoutIds.item_size_length_chip_item, parent, false);
        RelativeLayout layout = (RelativeLayout) view;
        int id = ResourceIds.tvChipSizeHeightValue;
        TextView heightValue = (TextView) ViewFinder.a(id, view);
        if (heightValue == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // heightValue is a TextView, so the TextView overload runs: the layout lands in both
        // rootGroup and secondView, and the text in firstView.
        return new MultiLayoutBinding(layout, layout, heightValue, 16);
    }

    public static MultiLayoutBinding inflateSettings(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.layout_profile_settings_categories, parent, false);
        int id = ResourceIds.rvSettingsCateogry;
        RecyclerView categoryList = (RecyclerView) ViewFinder.a(id, view);
        if (categoryList != null) {
            id = ResourceIds.tvSettingsCategory;
            TextView categoryTitle = (TextView) ViewFinder.a(id, view);
            if (categoryTitle != null) {
                // This call also uses the TextView overload: the list ends up in secondView and
                // the title in firstView, the reverse of the argument order.
                return new MultiLayoutBinding((ConstraintLayout) view, categoryList, categoryTitle, 19);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Case 10 reads secondView, and every other case reads rootGroup. Types above 23 or below
        // 0 fall to the default and are cast to AppBarLayout. If the stored view is of any other
        // class than the one a case names, the cast throws ClassCastException.
        switch (type) {
            case 0:
                return (LinearLayout) rootGroup;
            case 1:
                return (MaterialCardView) rootGroup;
            case 2:
                return (LinearLayout) rootGroup;
            case 3:
                return (ConstraintLayout) rootGroup;
            case 4:
                return (LinearLayout) rootGroup;
            case 5:
                return (LinearLayout) rootGroup;
            case 6:
                return (RelativeLayout) rootGroup;
            case 7:
                return (ConstraintLayout) rootGroup;
            case 8:
                return (LinearLayout) rootGroup;
            case 9:
                return (ConstraintLayout) rootGroup;
            case 10:
                return (RelativeLayout) secondView;
            case 11:
                return (ConstraintLayout) rootGroup;
            case 12:
                return (LinearLayout) rootGroup;
            case 13:
                return (RelativeLayout) rootGroup;
            case 14:
                return (LinearLayout) rootGroup;
            case 15:
                return (RelativeLayout) rootGroup;
            case 16:
                return (RelativeLayout) rootGroup;
            case 17:
                return (RelativeLayout) rootGroup;
            case 18:
                return (ConstraintLayout) rootGroup;
            case 19:
                return (ConstraintLayout) rootGroup;
            case 20:
                return (LinearLayout) rootGroup;
            case 21:
                return (CardView) rootGroup;
            case 22:
                return (ConstraintLayout) rootGroup;
            case 23:
                return (Toolbar) rootGroup;
            default:
                return (AppBarLayout) rootGroup;
        }
    }

    public MultiLayoutBinding(ViewGroup rootGroup, View secondView, TextView firstView, int type) {
        this.type = type;
        this.rootGroup = rootGroup;
        this.secondView = secondView;
        this.firstView = firstView;
    }

    /**
     * Fixes type 10 and keeps the RelativeLayout in secondView, which is the view that case 10 of
     * getRoot returns.
     */
    public MultiLayoutBinding(RelativeLayout secondView, LinearLayout rootGroup, TextView firstView) {
        type = 10;
        this.secondView = secondView;
        this.rootGroup = rootGroup;
        this.firstView = firstView;
    }

    /**
     * Fixes type 14, whose getRoot case returns rootGroup as a LinearLayout.
     */
    public MultiLayoutBinding(LinearLayout rootGroup, ImageView firstView, AppCompatSpinner secondView, TextView label) {
        type = 14;
        this.rootGroup = rootGroup;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}
