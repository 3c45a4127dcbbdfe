/*
 * Binds order-list rows and several other layouts through one class: an int type tags the layout,
 * and getRoot returns the stored view that the layout treats as its root. inflateOrder builds the
 * order row itself, checking every required child and throwing NullPointerException that names the
 * first one missing. The remaining constructors fix their own type numbers and take views the
 * caller has already found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.res.LayoutIds;
import app.res.ResourceIds;
import androidx.viewbinding.ViewBinding;
import app.util2.ViewFinder;

public final class OrderItemBinding implements ViewBinding
{
    // Index of the layout variant this binding wraps; selects the root view in getRoot()
    public final int type;
    /**
     * These ten general-purpose slots change meaning with type, because each constructor maps its
     * arguments into them differently. Read the matching constructor before relying on what a
     * field holds.
     */
    public final View topView;
    public final View leadingView;
    public final View iconView;
    public final View groupView;
    public final View baseView;
    public final View firstDetail;
    public final View secondDetail;
    public final View thirdDetail;
    public final View fourthDetail;
    public final View lastView;

    /**
     * Generic constructor, used by inflateOrder with type 2. topView and groupView must be
     * ViewGroups, and the four detail arguments must be TextViews.
     */
    public OrderItemBinding(ViewGroup topView, View leadingView, View iconView, ViewGroup groupView, View baseView,
            TextView firstDetail, TextView secondDetail, TextView thirdDetail, TextView fourthDetail, View lastView,
            int type) {
        this.type = type;
        this.topView = topView;
        this.leadingView = leadingView;
        this.iconView = iconView;
        this.groupView = groupView;
        this.baseView = baseView;
        this.firstDetail = firstDetail;
        this.secondDetail = secondDetail;
        this.thirdDetail = thirdDetail;
        this.fourthDetail = fourthDetail;
        this.lastView = lastView;
    }

    /**
     * Inflates item_order without attaching it to parent, then checks the children in a fixed
     * order. layoutOrderDetail and llDeliveryTracking are only tested for presence and are not
     * kept. The root is cast to LinearLayout only after the cancel container is found, so a
     * different root type fails with ClassCastException at that point.
     */
    public static OrderItemBinding inflateOrder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(LayoutIds.item_order, parent, false);
        int id = ResourceIds.ivOrder;
        AppCompatImageView orderImage = (AppCompatImageView) ViewFinder.a(id, view);
        if (orderImage != null) {
            id = ResourceIds.layoutOrderDetail;
            if ((LinearLayout) ViewFinder.a(id, view) != null) {
                id = ResourceIds.llDeliveryTracking;
                if ((LinearLayout) ViewFinder.a(id, view) != null) {
                    id = ResourceIds.llOrderCancel;
                    LinearLayout cancelLayout = (LinearLayout) ViewFinder.a(id, view);
                    if (cancelLayout != null) {
                        LinearLayout rootLayout = (LinearLayout) view;
                        id = ResourceIds.tvCancelOrder;
                        AppCompatTextView cancelText = (AppCompatTextView) ViewFinder.a(id, view);
                        if (cancelText != null) {
                            id = ResourceIds.tvOrderReview;
                            AppCompatTextView reviewText = (AppCompatTextView) ViewFinder.a(id, view);
                            if (reviewText != null) {
                                id = ResourceIds.tvPreviousOrderDate;
                                AppCompatTextView dateText = (AppCompatTextView) ViewFinder.a(id, view);
                                if (dateText != null) {
                                    id = ResourceIds.tvPreviousOrderNumber;
                                    AppCompatTextView numberText = (AppCompatTextView) ViewFinder.a(id, view);
                                    if (numberText != null) {
                                        id = ResourceIds.tvPreviousOrderPrice;
                                        AppCompatTextView priceText = (AppCompatTextView) ViewFinder.a(id, view);
                                        if (priceText != null) {
                                            id = ResourceIds.tvPreviousOrderStatue;
                                            AppCompatTextView statusText = (AppCompatTextView) ViewFinder.a(id, view);
                                            if (statusText != null) {
                                                // Field mapping for type 2: topView and groupView
                                                // both hold the root, leadingView the order image,
                                                // iconView the cancel container and baseView the
                                                // cancel text. The review, date, number and price
                                                // texts go into firstDetail through fourthDetail,
                                                // and the status text into lastView.
                                                return new OrderItemBinding(rootLayout, orderImage, cancelLayout,
                                                        rootLayout, cancelText, reviewText, dateText, numberText,
                                                        priceText, statusText, 2);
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
        // id holds whichever ID failed. For example, if the date text is absent, id was set to
        // tvPreviousOrderDate just before the lookup, so the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        // Types 0 and 2 return topView, type 3 returns leadingView, and 1, 4 and any other value
        // return baseView. Each cast must match the stored view's class, so type 2 relies on
        // inflateOrder having stored a LinearLayout in topView.
        switch (type) {
            case 0:
                return (ConstraintLayout) topView;
            case 1:
                return (RelativeLayout) baseView;
            case 2:
                return (LinearLayout) topView;
            case 3:
                return (LinearLayout) leadingView;
            default:
                return (RelativeLayout) baseView;
        }
    }

    /**
     * Fixes type 3, so getRoot returns the LinearLayout passed first. The last two ImageView
     * arguments go into thirdDetail and fourthDetail, and the two TextViews into firstDetail and
     * secondDetail.
     */
    public OrderItemBinding(LinearLayout leadingView, ImageView iconView, EditText groupView, ConstraintLayout topView,
            ConstraintLayout baseView, ImageView thirdDetail, ImageView fourthDetail, TextView firstDetail,
            TextView secondDetail, View lastView) {
        type = 3;
        this.leadingView = leadingView;
        this.iconView = iconView;
        this.groupView = groupView;
        this.topView = topView;
        this.baseView = baseView;
        this.thirdDetail = thirdDetail;
        this.fourthDetail = fourthDetail;
        this.firstDetail = firstDetail;
        this.secondDetail = secondDetail;
        this.lastView = lastView;
    }

    /**
     * Fixes type 1, so getRoot returns the RelativeLayout in baseView. Here topView holds an
     * ImageView rather than a layout, which works because case 1 reads baseView instead.
     */
    public OrderItemBinding(RelativeLayout baseView, TextView firstDetail, TextView secondDetail, TextView thirdDetail,
            TextView fourthDetail, ImageView iconView, ImageView topView, LinearLayout leadingView,
            LinearLayout groupView, LinearLayout lastView) {
        type = 1;
        this.baseView = baseView;
        this.firstDetail = firstDetail;
        this.secondDetail = secondDetail;
        this.thirdDetail = thirdDetail;
        this.fourthDetail = fourthDetail;
        this.iconView = iconView;
        this.topView = topView;
        this.leadingView = leadingView;
        this.groupView = groupView;
        this.lastView = lastView;
    }

    /**
     * Fixes type 4, which getRoot handles through its default branch by returning baseView as a
     * RelativeLayout. The two VideoViews land in fourthDetail and lastView.
     */
    public OrderItemBinding(RelativeLayout baseView, AppCompatImageView topView, AppCompatImageView leadingView,
            AppCompatImageView iconView, AppCompatImageView groupView, LinearLayout firstDetail,
            RelativeLayout secondDetail, RelativeLayout thirdDetail, VideoView fourthDetail, VideoView lastView) {
        type = 4;
        this.baseView = baseView;
        this.topView = topView;
        this.leadingView = leadingView;
        this.iconView = iconView;
        this.groupView = groupView;
        this.firstDetail = firstDetail;
        this.secondDetail = secondDetail;
        this.thirdDetail = thirdDetail;
        this.fourthDetail = fourthDetail;
        this.lastView = lastView;
    }
}
