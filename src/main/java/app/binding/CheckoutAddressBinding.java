/*
 * Inflates checkout_address and finds its fourteen required views by id, failing at once with the
 * missing view's resource name rather than leaving a field null. inflate always inflates detached
 * and adds the view itself when asked, so both paths end in bind. The resulting object only holds
 * references; it sets no listeners and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennetor.pelroro.R;

/**
 * The checkout address step (CheckoutAddressFragment): the three delivery-type tabs (address,
 * store pickup, delivery point), the pager holding their pages and the next button.
 */
public final class CheckoutAddressBinding implements ViewBinding {
    /**
     * The root is the inflated view itself, not looked up by id, so it has no entry in bind's id
     * list.
     */
    public final LinearLayout root;
    public final RelativeLayout rlShippingAddress;
    public final TextView tvShippingAddressTitle;
    public final ConstraintLayout clClickAndCollect;
    public final RelativeLayout rlCollectStore;
    public final TextView tvCollectStoreTitle;
    public final LinearLayout llDeliveryPointContainer;
    public final RelativeLayout rlDeliveryPoint;
    public final TextView tvDeliveryPointTitle;
    public final TextView tvDeliveryPointQuestionMark;
    public final LinearLayout llShippingTypeSelection;
    public final LinearLayout llShippingGiftCardContainer;
    public final ViewPager2 vpPages;
    public final RelativeLayout rlBtnNext;
    public final TextView tvNext;

    private CheckoutAddressBinding(LinearLayout root, RelativeLayout rlShippingAddress, TextView tvShippingAddressTitle, ConstraintLayout clClickAndCollect, RelativeLayout rlCollectStore, TextView tvCollectStoreTitle, LinearLayout llDeliveryPointContainer, RelativeLayout rlDeliveryPoint, TextView tvDeliveryPointTitle, TextView tvDeliveryPointQuestionMark, LinearLayout llShippingTypeSelection, LinearLayout llShippingGiftCardContainer, ViewPager2 vpPages, RelativeLayout rlBtnNext, TextView tvNext) {
        this.root = root;
        this.rlShippingAddress = rlShippingAddress;
        this.tvShippingAddressTitle = tvShippingAddressTitle;
        this.clClickAndCollect = clClickAndCollect;
        this.rlCollectStore = rlCollectStore;
        this.tvCollectStoreTitle = tvCollectStoreTitle;
        this.llDeliveryPointContainer = llDeliveryPointContainer;
        this.rlDeliveryPoint = rlDeliveryPoint;
        this.tvDeliveryPointTitle = tvDeliveryPointTitle;
        this.tvDeliveryPointQuestionMark = tvDeliveryPointQuestionMark;
        this.llShippingTypeSelection = llShippingTypeSelection;
        this.llShippingGiftCardContainer = llShippingGiftCardContainer;
        this.vpPages = vpPages;
        this.rlBtnNext = rlBtnNext;
        this.tvNext = tvNext;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static CheckoutAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater take layout params from the parent
        // without attaching; the addView below attaches only when asked, so parent may be null
        // only when attachToParent is false.
        View view = inflater.inflate(R.layout.checkout_address, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view is required; the first missing one is named in the exception. */
    public static CheckoutAddressBinding bind(View rootView) {
        // The ids run in the constructor's argument order, so views[11] is vpPages; adding a view
        // means inserting its id and its cast at the same index.
        int[] ids = {R.id.rlShippingAddress, R.id.tvShippingAddressTitle, R.id.clClickAndCollect, R.id.rlCollectStore, R.id.tvCollectStoreTitle, R.id.llDeliveryPointContainer, R.id.rlDeliveryPoint, R.id.tvDeliveryPointTitle, R.id.tvDeliveryPointQuestionMark, R.id.llShippingTypeSelection, R.id.llShippingGiftCardContainer, R.id.vpPages, R.id.rlBtnNext, R.id.tvNext};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // findViewById searches the root and every descendant, so how deeply a view is nested
            // does not matter.
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                // The message carries the full resource name, ending in "id/" and the view's name,
                // such as "id/tvNext".
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // The root cast throws ClassCastException if checkout_address stops having a LinearLayout
        // at its top, and each element cast fails the same way if that view's type changes.
        return new CheckoutAddressBinding((LinearLayout) rootView, (RelativeLayout) views[0], (TextView) views[1], (ConstraintLayout) views[2], (RelativeLayout) views[3], (TextView) views[4], (LinearLayout) views[5], (RelativeLayout) views[6], (TextView) views[7], (TextView) views[8], (LinearLayout) views[9], (LinearLayout) views[10], (ViewPager2) views[11], (RelativeLayout) views[12], (TextView) views[13]);
    }
}
