/*
 * Holds seven view slots that several layouts share with different meanings, and the variant
 * records which layout filled them. inflate builds the last-order layout from resources, checks
 * each required child and returns the variant-5 form. The other constructors fix their own variant
 * and map their arguments into the slots in their own order. getRoot reads the slot that a given
 * variant used for its root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.util2.ViewFinder;

public final class LastOrderBinding implements ViewBinding {
    // Selects which of the layouts sharing this binding class is held
    public final int variant;
    public final View titleLayout;
    public final View mainLayout;
    public final View closeIcon;
    public final View contentLayout;
    public final View followCargoText;
    public final View orderNumberText;
    public final TextView orderStatusText;

    /**
     * General form used for variants 0 and 3 and for any other variant passed in. rootLayout
     * becomes titleLayout, which getRoot reads for those two variants.
     */
    public LastOrderBinding(ViewGroup rootLayout, ViewGroup lastOrderIcon, View orderDetails, View orderStatus, View orderTotal, View orderDate, TextView trackButton, int variant) {
        this.variant = variant;
        this.titleLayout = rootLayout;
        this.mainLayout = lastOrderIcon;
        this.closeIcon = orderDetails;
        this.contentLayout = orderStatus;
        this.followCargoText = orderTotal;
        this.orderNumberText = orderDate;
        this.orderStatusText = trackButton;
    }

    /**
     * Inflates without attaching and adds the view to parent only when asked, so parent must be
     * non-null whenever attachToParent is true. The inflated root must be a ConstraintLayout.
     */
    public static LastOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds.layout_last_order, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        int id = ResourceIds.ivClose;
        AppCompatImageView ivClose = (AppCompatImageView) ViewFinder.a(id, view);
        if (ivClose != null) {
            id = ResourceIds.ivLastOrder;
            // The last-order image must be present, but it is not stored in the result.
            if ((AppCompatImageView) ViewFinder.a(id, view) != null) {
                id = ResourceIds.llTitle;
                LinearLayout llTitle = (LinearLayout) ViewFinder.a(id, view);
                if (llTitle != null) {
                    // The root is cast only after the first three children are found. It is then
                    // passed twice, as the root in mainLayout and again as contentLayout.
                    ConstraintLayout cl = (ConstraintLayout) view;
                    id = ResourceIds.tvFollowCargo;
                    AppCompatTextView tvFollowCargo = (AppCompatTextView) ViewFinder.a(id, view);
                    if (tvFollowCargo != null) {
                        id = ResourceIds.tvOrderNumber;
                        AppCompatTextView tvOrderNumber = (AppCompatTextView) ViewFinder.a(id, view);
                        if (tvOrderNumber != null) {
                            id = ResourceIds.tvOrderStatus;
                            AppCompatTextView tvOrderStatus = (AppCompatTextView) ViewFinder.a(id, view);
                            if (tvOrderStatus != null) {
                                return new LastOrderBinding(cl, ivClose, llTitle, cl, tvFollowCargo, tvOrderNumber, tvOrderStatus);
                            }
                        }
                    }
                }
            }
        }
        // id holds the last id looked up, which is the first missing one. For example, if ivClose
        // and ivLastOrder exist but llTitle does not, the message names llTitle.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Each case casts the slot that the matching constructor filled with the root. Variant 2
        // reads titleLayout, variants 1 and 4 read mainLayout, and variant 5 falls to the default
        // ConstraintLayout cast; a variant above 4 whose mainLayout is not a ConstraintLayout
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                return (LinearLayout) this.titleLayout;
            case 1:
                return (RelativeLayout) this.mainLayout;
            case 2:
                return (LinearLayout) this.titleLayout;
            case 3:
                return (CardView) this.titleLayout;
            case 4:
                return (RelativeLayout) this.mainLayout;
            default:
                return (ConstraintLayout) this.mainLayout;
        }
    }

    /**
     * Variant 2: the LinearLayout root goes to titleLayout, and the first text view goes to
     * orderStatusText rather than to a later slot.
     */
    public LastOrderBinding(LinearLayout view, TextView tvAccountOrderIcon, TextView tvAccountOrderTitle, TextView tvAccountOrder, TextView tvFollowCargo, TextView tvOrderNumber, TextView tvOrderStatus) {
        this.variant = 2;
        this.titleLayout = view;
        this.orderStatusText = tvAccountOrderIcon;
        this.mainLayout = tvAccountOrderTitle;
        this.closeIcon = tvAccountOrder;
        this.contentLayout = tvFollowCargo;
        this.followCargoText = tvOrderNumber;
        this.orderNumberText = tvOrderStatus;
    }

    public LastOrderBinding(ConstraintLayout view, AppCompatImageView fastDeliveryLogoP, LinearLayout lastOrderItem, ConstraintLayout productText, AppCompatTextView productImage1, AppCompatTextView backText, AppCompatTextView deliveryText) {
        this.variant = 5;
        this.mainLayout = view;
        this.closeIcon = fastDeliveryLogoP;
        this.titleLayout = lastOrderItem;
        this.contentLayout = productText;
        this.followCargoText = productImage1;
        this.orderNumberText = backText;
        this.orderStatusText = deliveryText;
    }

    /**
     * Variant 1: the RelativeLayout root goes to mainLayout and the trailing RelativeLayout goes
     * to closeIcon.
     */
    public LastOrderBinding(RelativeLayout rootView, TextView itemText, TextView backText, ImageView itemIcon, ImageView backIcon, ImageView nextIcon, RelativeLayout nextText) {
        this.variant = 1;
        this.mainLayout = rootView;
        this.orderStatusText = itemText;
        this.titleLayout = backText;
        this.contentLayout = itemIcon;
        this.followCargoText = backIcon;
        this.orderNumberText = nextIcon;
        this.closeIcon = nextText;
    }

    /**
     * Variant 4: the image view is stored in titleLayout and the inner RelativeLayout in
     * closeIcon.
     */
    public LastOrderBinding(RelativeLayout view, ImageView tvAccountOrderIcon, RelativeLayout tvAccountOrderTitle, TextView tvAccountOrder, TextView tvFollowCargo, TextView tvOrderNumber, TextView tvOrderStatus) {
        this.variant = 4;
        this.mainLayout = view;
        this.titleLayout = tvAccountOrderIcon;
        this.closeIcon = tvAccountOrderTitle;
        this.orderStatusText = tvAccountOrder;
        this.contentLayout = tvFollowCargo;
        this.followCargoText = tvOrderNumber;
        this.orderNumberText = tvOrderStatus;
    }
}
