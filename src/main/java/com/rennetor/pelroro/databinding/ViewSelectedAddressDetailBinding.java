/*
 * Wraps the view_selected_address_detail layout in an object holding typed references to its root
 * LinearLayout and seventeen child views. Either inflate overload builds the view tree and passes
 * it to bind. Callers can also call bind directly on a view already inflated elsewhere. bind looks
 * up every child by id and calls the private constructor only once all of them are found. Every
 * field is final, so a binding describes one view tree for its whole life, and callers reach the
 * top view through getRoot.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

/**
 * Implements ViewBinding so code written against that interface can get the root through getRoot
 * without knowing which layout it is.
 */
public final class ViewSelectedAddressDetailBinding implements ViewBinding {
    public final TextView aptAddressDistrict;
    public final TextView aptAddressNeighbourhood;
    public final TextView aptAddressTitle;
    public final TextView aptAddressTitleNew;
    public final TextView aptAddressType;
    public final TextView aptChange;
    public final TextView aptCustomerName;
    public final TextView aptCustomerPhone;
    public final TextView aptCustomerSelectedAddress;
    public final TextView aptPostCode;
    public final RelativeLayout llAddNewAddress;
    public final LinearLayout llNewAddress;
    public final LinearLayout llOldAddress;
    public final LinearLayout llSavedAddresses;
    public final LinearLayout llSelectedBillingInfoDetail;
    /**
     * Kept private and returned by getRoot; it is the same object that was passed to bind, cast to
     * LinearLayout.
     */
    private final LinearLayout rootView;
    /**
     * The only Spinner here, so the layout must declare a Spinner or a subclass under this id or
     * the cast in bind throws ClassCastException.
     */
    public final Spinner spnAddresses;
    public final TextView tvAddressDetails;

    /**
     * Private so that every instance comes from bind, which ensures no argument is null. The
     * parameter order must match the argument order in bind's final call: most parameters share
     * the TextView type, so a swapped pair would still compile but bind the wrong widgets.
     */
    private ViewSelectedAddressDetailBinding(LinearLayout rootView, TextView aptAddressDistrict, TextView aptAddressNeighbourhood, TextView aptAddressTitle, TextView aptAddressTitleNew, TextView aptAddressType, TextView aptChange, TextView aptCustomerName, TextView aptCustomerPhone, TextView aptCustomerSelectedAddress, TextView aptPostCode, RelativeLayout llAddNewAddress, LinearLayout llNewAddress, LinearLayout llOldAddress, LinearLayout llSavedAddresses, LinearLayout llSelectedBillingInfoDetail, Spinner spnAddresses, TextView tvAddressDetails) {
        this.rootView = rootView;
        this.aptAddressDistrict = aptAddressDistrict;
        this.aptAddressNeighbourhood = aptAddressNeighbourhood;
        this.aptAddressTitle = aptAddressTitle;
        this.aptAddressTitleNew = aptAddressTitleNew;
        this.aptAddressType = aptAddressType;
        this.aptChange = aptChange;
        this.aptCustomerName = aptCustomerName;
        this.aptCustomerPhone = aptCustomerPhone;
        this.aptCustomerSelectedAddress = aptCustomerSelectedAddress;
        this.aptPostCode = aptPostCode;
        this.llAddNewAddress = llAddNewAddress;
        this.llNewAddress = llNewAddress;
        this.llOldAddress = llOldAddress;
        this.llSavedAddresses = llSavedAddresses;
        this.llSelectedBillingInfoDetail = llSelectedBillingInfoDetail;
        this.spnAddresses = spnAddresses;
        this.tvAddressDetails = tvAddressDetails;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the root gets no layout params from a container and stays detached; the
     * caller must add getRoot() to a hierarchy itself.
     */
    public static ViewSelectedAddressDetailBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when attachToParent is false; otherwise addView is called on it
     * and a null parent throws NullPointerException.
     */
    public static ViewSelectedAddressDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params. It also
        // makes inflate return the layout's own root rather than the parent, which is the view
        // bind must cast to LinearLayout.
        View inflate = layoutInflater.inflate(R.layout.view_selected_address_detail, viewGroup, false);
        if (attachToParent) {
            // Attaching here, after inflation, has the same effect as attachToRoot true while the
            // local variable still refers to the layout root.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Works on any view whose subtree holds the expected ids, not only one made by inflate;
     * findViewById searches the view itself and its descendants and returns null when an id is
     * absent.
     */
    public static ViewSelectedAddressDetailBinding bind(View view) {
        // missingId is reassigned just before each lookup, so when a lookup returns null the value
        // left here names that id; lookups run in field order and stop at the first absent one.
        String missingId = "aptAddressDistrict";
        TextView aptAddressDistrict = (TextView) view.findViewById(R.id.aptAddressDistrict);
        if (aptAddressDistrict != null) {
            missingId = "aptAddressNeighbourhood";
            TextView aptAddressNeighbourhood = (TextView) view.findViewById(R.id.aptAddressNeighbourhood);
            if (aptAddressNeighbourhood != null) {
                missingId = "aptAddressTitle";
                TextView aptAddressTitle = (TextView) view.findViewById(R.id.aptAddressTitle);
                if (aptAddressTitle != null) {
                    missingId = "aptAddressTitleNew";
                    TextView aptAddressTitleNew = (TextView) view.findViewById(R.id.aptAddressTitleNew);
                    if (aptAddressTitleNew != null) {
                        missingId = "aptAddressType";
                        TextView aptAddressType = (TextView) view.findViewById(R.id.aptAddressType);
                        if (aptAddressType != null) {
                            missingId = "aptChange";
                            TextView aptChange = (TextView) view.findViewById(R.id.aptChange);
                            if (aptChange != null) {
                                missingId = "aptCustomerName";
                                TextView aptCustomerName = (TextView) view.findViewById(R.id.aptCustomerName);
                                if (aptCustomerName != null) {
                                    missingId = "aptCustomerPhone";
                                    TextView aptCustomerPhone = (TextView) view.findViewById(R.id.aptCustomerPhone);
                                    if (aptCustomerPhone != null) {
                                        missingId = "aptCustomerSelectedAddress";
                                        TextView aptCustomerSelectedAddress = (TextView) view.findViewById(R.id.aptCustomerSelectedAddress);
                                        if (aptCustomerSelectedAddress != null) {
                                            missingId = "aptPostCode";
                                            TextView aptPostCode = (TextView) view.findViewById(R.id.aptPostCode);
                                            if (aptPostCode != null) {
                                                missingId = "llAddNewAddress";
                                                RelativeLayout llAddNewAddress = (RelativeLayout) view.findViewById(R.id.llAddNewAddress);
                                                if (llAddNewAddress != null) {
                                                    missingId = "llNewAddress";
                                                    LinearLayout llNewAddress = (LinearLayout) view.findViewById(R.id.llNewAddress);
                                                    if (llNewAddress != null) {
                                                        missingId = "llOldAddress";
                                                        LinearLayout llOldAddress = (LinearLayout) view.findViewById(R.id.llOldAddress);
                                                        if (llOldAddress != null) {
                                                            missingId = "llSavedAddresses";
                                                            LinearLayout llSavedAddresses = (LinearLayout) view.findViewById(R.id.llSavedAddresses);
                                                            if (llSavedAddresses != null) {
                                                                missingId = "llSelectedBillingInfoDetail";
                                                                LinearLayout llSelectedBillingInfoDetail = (LinearLayout) view.findViewById(R.id.llSelectedBillingInfoDetail);
                                                                if (llSelectedBillingInfoDetail != null) {
                                                                    missingId = "spnAddresses";
                                                                    Spinner spnAddresses = (Spinner) view.findViewById(R.id.spnAddresses);
                                                                    if (spnAddresses != null) {
                                                                        missingId = "tvAddressDetails";
                                                                        TextView tvAddressDetails = (TextView) view.findViewById(R.id.tvAddressDetails);
                                                                        if (tvAddressDetails != null) {
                                                                            // Reached only when all seventeen lookups succeed.
                                                                            // The view itself must be a LinearLayout or this
                                                                            // cast throws ClassCastException; a child found with
                                                                            // the wrong widget type also fails at its own cast,
                                                                            // not with the missing-id message.
                                                                            return new ViewSelectedAddressDetailBinding((LinearLayout) view, aptAddressDistrict, aptAddressNeighbourhood, aptAddressTitle, aptAddressTitleNew, aptAddressType, aptChange, aptCustomerName, aptCustomerPhone, aptCustomerSelectedAddress, aptPostCode, llAddNewAddress, llNewAddress, llOldAddress, llSavedAddresses, llSelectedBillingInfoDetail, spnAddresses, tvAddressDetails);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every id through aptAddressType is found but aptChange is not, missingId is
        // "aptChange" and the message reads "Missing required view with ID: aptChange"; later ids
        // are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
