/*
 * Binds the checkout address page under a LinearLayout root. The page covers delivery and billing
 * address views, change and delete texts, a same-address checkbox row with its image and text, and
 * the new-address form. inflate builds the tree and passes it to bind. bind looks up twelve ids
 * from one array, stops at the first missing one, and then casts each found view to its field type
 * by array position. The order of that array and the constructor's parameter list must therefore
 * agree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.common.customview.CustomCreateNewAddress;
import com.rennetor.pelroro.common.customview.CustomSelectedAddressView;

/**
 * The address page of the checkout address step (CheckoutAddressToAddressFragment): the delivery
 * and billing address spinners with their change/delete links, the same-address box, and the
 * new-address form shown while the address book is empty.
 */
public final class FragmentCheckoutAddressToAddressBinding implements ViewBinding {
    /**
     * All fields are final and set only by the private constructor. Since bind throws on any
     * missing id, none are null once built.
     */
    public final LinearLayout root;
    public final LinearLayout llDelivery;
    public final CustomSelectedAddressView savDelivery;
    public final TextView tvChangeAddress;
    public final TextView tvDeleteAddress;
    public final LinearLayout cbSameAddressBeforeSelection;
    public final ImageView imgCheckBoxSameBillAddress;
    public final TextView aptRecordedSameBillAddressText;
    public final LinearLayout llBilling;
    public final CustomSelectedAddressView savBilling;
    public final TextView tvChangeBillingAddress;
    public final TextView tvDeleteBillingAddress;
    public final CustomCreateNewAddress viewCreateNewAddress;

    /**
     * Private: bind is the only caller. Parameters after root appear in the same order as the ids
     * array in bind.
     */
    private FragmentCheckoutAddressToAddressBinding(LinearLayout root, LinearLayout llDelivery, CustomSelectedAddressView savDelivery, TextView tvChangeAddress, TextView tvDeleteAddress, LinearLayout cbSameAddressBeforeSelection, ImageView imgCheckBoxSameBillAddress, TextView aptRecordedSameBillAddressText, LinearLayout llBilling, CustomSelectedAddressView savBilling, TextView tvChangeBillingAddress, TextView tvDeleteBillingAddress, CustomCreateNewAddress viewCreateNewAddress) {
        this.root = root;
        this.llDelivery = llDelivery;
        this.savDelivery = savDelivery;
        this.tvChangeAddress = tvChangeAddress;
        this.tvDeleteAddress = tvDeleteAddress;
        this.cbSameAddressBeforeSelection = cbSameAddressBeforeSelection;
        this.imgCheckBoxSameBillAddress = imgCheckBoxSameBillAddress;
        this.aptRecordedSameBillAddressText = aptRecordedSameBillAddressText;
        this.llBilling = llBilling;
        this.savBilling = savBilling;
        this.tvChangeBillingAddress = tvChangeBillingAddress;
        this.tvDeleteBillingAddress = tvDeleteBillingAddress;
        this.viewCreateNewAddress = viewCreateNewAddress;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Parent only lends layout parameters, and attaching is done by hand. attachToParent true with
     * a null parent fails at addView.
     */
    public static FragmentCheckoutAddressToAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_checkout_address_to_address, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /** Every view is required; the first missing one is named in the exception. */
    public static FragmentCheckoutAddressToAddressBinding bind(View rootView) {
        // Position in this array fixes which constructor argument each view becomes. Reordering or
        // inserting an id here means changing every index in the constructor call below.
        int[] ids = {R.id.llDelivery, R.id.savDelivery, R.id.tvChangeAddress, R.id.tvDeleteAddress, R.id.cbSameAddressBeforeSelection, R.id.imgCheckBoxSameBillAddress, R.id.aptRecordedSameBillAddressText, R.id.llBilling, R.id.savBilling, R.id.tvChangeBillingAddress, R.id.tvDeleteBillingAddress, R.id.viewCreateNewAddress};
        View[] views = new View[ids.length];
        // Stops at the first null and reports its full resource name. Views after it are never
        // searched.
        for (int i = 0; i < ids.length; i++) {
            views[i] = rootView.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Each cast uses a fixed index. For example, views[8] is the savBilling lookup and must be
        // a CustomSelectedAddressView, or a ClassCastException is thrown here. The root must
        // likewise be a LinearLayout.
        return new FragmentCheckoutAddressToAddressBinding((LinearLayout) rootView, (LinearLayout) views[0], (CustomSelectedAddressView) views[1], (TextView) views[2], (TextView) views[3], (LinearLayout) views[4], (ImageView) views[5], (TextView) views[6], (LinearLayout) views[7], (CustomSelectedAddressView) views[8], (TextView) views[9], (TextView) views[10], (CustomCreateNewAddress) views[11]);
    }
}
