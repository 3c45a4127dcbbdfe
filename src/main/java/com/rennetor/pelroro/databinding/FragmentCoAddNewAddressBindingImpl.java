/*
 * Binds the fragment_co_add_new_address layout by finding its views once and handing them to the
 * abstract parent's constructor, after which it keeps only a dirty flag, since it binds no
 * variables or expressions. A static table maps each view id to a slot, and mapBindings fills a
 * 59-slot array from the root, with slot 0 holding the root FrameLayout. The private constructor
 * casts each slot to its field type. invalidateAll then marks the binding dirty and requests a
 * rebind; executeBindings later just clears the flag, and hasPendingBindings reports whether that
 * has happened yet.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class FragmentCoAddNewAddressBindingImpl extends FragmentCoAddNewAddressBinding {

    /**
     * Null because no included layouts are bound alongside this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots run from 1 to 58 with no gaps
        // and slot 0 is left for the root, so the array size given to mapBindings, 59, is the
        // highest slot plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAddressInformations, 1);
        sViewsWithIds.put(R.id.llAddNewAddress, 2);
        sViewsWithIds.put(R.id.aetAddressRecordName, 3);
        sViewsWithIds.put(R.id.aetCustomerName, 4);
        sViewsWithIds.put(R.id.aetCustomerLastName, 5);
        sViewsWithIds.put(R.id.rlBtnCity, 6);
        // For example R.id.spnCity maps to 7, so mapBindings puts that spinner in bindings[7],
        // which the private constructor casts to MaviSpinner and passes as spnCity.
        sViewsWithIds.put(R.id.spnCity, 7);
        sViewsWithIds.put(R.id.rlBtnTown, 8);
        sViewsWithIds.put(R.id.spnTown, 9);
        sViewsWithIds.put(R.id.rlBtnNeighborhood, 10);
        sViewsWithIds.put(R.id.spnNeighborhood, 11);
        sViewsWithIds.put(R.id.rlBtnCountry, 12);
        sViewsWithIds.put(R.id.spnCountry, 13);
        sViewsWithIds.put(R.id.aetOutdoorAddress, 14);
        sViewsWithIds.put(R.id.aetPostalCode, 15);
        sViewsWithIds.put(R.id.rlSameBillAddress, 16);
        sViewsWithIds.put(R.id.imgCheckBoxSameBillAddress, 17);
        sViewsWithIds.put(R.id.aptSameBillAddressText, 18);
        sViewsWithIds.put(R.id.llSelectRecordedAddress, 19);
        sViewsWithIds.put(R.id.rlBtnDeliveryAddress, 20);
        sViewsWithIds.put(R.id.btnDeliveryAddress, 21);
        sViewsWithIds.put(R.id.aptSelectRecordAddressDelivery, 22);
        sViewsWithIds.put(R.id.llShowSelectedShippingAddress, 23);
        sViewsWithIds.put(R.id.aptDeliveryAddressInfo, 24);
        sViewsWithIds.put(R.id.aptChangeDeliveryAddress, 25);
        sViewsWithIds.put(R.id.llSelectedAddressInfoDetail, 26);
        sViewsWithIds.put(R.id.aptDeliveryAddressTitle, 27);
        sViewsWithIds.put(R.id.aptDeliveryAddressCustomerName, 28);
        sViewsWithIds.put(R.id.aptDeliveryAddressCustomerSelectedPostCode, 29);
        sViewsWithIds.put(R.id.aptDeliveryAddressCustomerSelectedAddressNeighbourhood, 30);
        sViewsWithIds.put(R.id.aptDeliveryAddressCustomerSelectedAddressDistrict, 31);
        sViewsWithIds.put(R.id.aptDeliveryAddressCustomerSelectedAddressProvinces, 32);
        sViewsWithIds.put(R.id.aptDeliveryAddressCustomerSelectedAddress, 33);
        sViewsWithIds.put(R.id.aptDeliveryAddressCustomerPhone, 34);
        sViewsWithIds.put(R.id.cbSameAddressBeforeSelection, 35);
        sViewsWithIds.put(R.id.imgRecordedCheckBoxSameBillAddress, 36);
        sViewsWithIds.put(R.id.aptRecordedSameBillAddressText, 37);
        sViewsWithIds.put(R.id.rlBtnBillAddress, 38);
        sViewsWithIds.put(R.id.btnBillAddress, 39);
        sViewsWithIds.put(R.id.aptSelectRecordAddressBill, 40);
        sViewsWithIds.put(R.id.llShowSelectedBillingAddress, 41);
        sViewsWithIds.put(R.id.aptBillingyAddressInfo, 42);
        sViewsWithIds.put(R.id.aptChangeBillingAddress, 43);
        sViewsWithIds.put(R.id.llSelectedBillingInfoDetail, 44);
        sViewsWithIds.put(R.id.aptBillingAddressTitle, 45);
        sViewsWithIds.put(R.id.aptBillingAddressCustomerName, 46);
        sViewsWithIds.put(R.id.aptBillingAddressCustomerSelectedPostCode, 47);
        sViewsWithIds.put(R.id.aptBillingAddressCustomerSelectedAddressNeighbourhood, 48);
        sViewsWithIds.put(R.id.aptBillingAddressCustomerSelectedAddressDistrict, 49);
        sViewsWithIds.put(R.id.aptBillingAddressCustomerSelectedAddressProvinces, 50);
        sViewsWithIds.put(R.id.aptBillingAddressCustomerSelectedAddress, 51);
        sViewsWithIds.put(R.id.aptBillingAddressCustomerPhone, 52);
        sViewsWithIds.put(R.id.llContainer, 53);
        sViewsWithIds.put(R.id.viewLine, 54);
        sViewsWithIds.put(R.id.cbSameAddressAfterSelection, 55);
        sViewsWithIds.put(R.id.imgRegisteredAddressCheckBoxSameBillAddress, 56);
        sViewsWithIds.put(R.id.aptRegisteredAddressSameBillAddressText, 57);
        sViewsWithIds.put(R.id.rlBtnSaveAddress, 58);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * -1L has every bit set, so the binding counts as pending from the start, before the
     * constructor's invalidateAll narrows the flags to bit 0x1.
     */
    private long mDirtyFlags = -1L;
    public FragmentCoAddNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the 59-slot array; delegating
        // through this() lets the array be built before the super call, which a local variable in
        // this constructor could not do.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FragmentCoAddNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The arguments follow
        // the parent's field order, not slot order: the second, aetCustomerLastName, is
        // bindings[5], while the third, aetCustomerName, is bindings[4]. Each cast throws
        // ClassCastException if the view in that slot has a different class.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[3]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[5]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[4]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[14]
            , (com.rennetor.pelroro.custom_view.MaviEditText) bindings[15]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[46]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[52]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[51]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[49]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[48]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[50]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[47]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[45]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[42]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[43]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[25]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[28]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[34]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[33]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[31]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[30]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[32]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[29]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[24]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[27]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[37]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[57]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[18]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[40]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[22]
            , (com.rennetor.pelroro.custom_view.MaviButton) bindings[39]
            , (com.rennetor.pelroro.custom_view.MaviButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[7]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[13]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[11]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[9]
            , (android.view.View) bindings[54]
            );
        // Slot 0 is the root FrameLayout; it gets no public field, only this private one.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag below then records this binding on the root
        // so the binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass; the flags are already nonzero, but a rebind is only
        // scheduled once requestRebind is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since the class has no variables that would each need a
                // bit.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so scheduling does not hold the binding's monitor; the scheduled
        // pass ends in executeBindings, which clears the flag set above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, from construction or the last
            // invalidateAll until executeBindings runs; reading under the same lock as the writers
            // keeps the answer in step with them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, the value is discarded and nothing is stored; the method
        // returns true whatever variableId it gets.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so no change ever marks the
        // binding dirty through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole pass;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
