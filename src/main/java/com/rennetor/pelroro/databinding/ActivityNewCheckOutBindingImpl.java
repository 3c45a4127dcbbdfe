/*
 * Connects the checkout screen's inflated view tree to the view fields that
 * ActivityNewCheckOutBinding declares. A static table gives view ids slot numbers, mapBindings
 * fills a 115-slot array from the tree, and the constructor hands those slots to the superclass in
 * its own parameter order. The class binds no variables and observes no fields. Its rebind cycle
 * therefore only tracks a dirty flag: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. Every read
 * and write of mDirtyFlags happens inside a lock on the instance.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.MaviButton;
import com.rennetor.pelroro.custom_view.MaviSpinner;

/**
 * Concrete binding for the checkout layout: the superclass holds the view fields, while this class
 * locates the views and runs a binding pass that has no expressions to evaluate.
 */
public class ActivityNewCheckOutBindingImpl extends ActivityNewCheckOutBinding  {

    /**
     * Table of included layouts that mapBindings would bind as nested bindings; the static block
     * sets it to null, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup from a view's resource id to its slot in the bindings array; mapBindings uses it to
     * decide which slot each id-carrying view is written to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is taken by the root LinearLayout, which has no entry
        // here. The highest slot is 114, which is why the public constructor asks mapBindings for
        // 115 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example of one entry end to end: the back-button RelativeLayout is written to slot 1,
        // and the private constructor later casts slot 1 to RelativeLayout before passing it on.
        sViewsWithIds.put(R.id.rlBackButtonFromCheckOutSecondActivity, 1);
        sViewsWithIds.put(R.id.aptDeliveryInformation, 2);
        sViewsWithIds.put(R.id.aptPaymentInformation, 3);
        sViewsWithIds.put(R.id.aptOrderInformation, 4);
        sViewsWithIds.put(2131363249, 5);
        sViewsWithIds.put(R.id.llClickCollectBars, 6);
        sViewsWithIds.put(R.id.aptClickCollectTitle, 7);
        sViewsWithIds.put(R.id.rlShippingAddress, 8);
        sViewsWithIds.put(R.id.ivSelectionAdress, 9);
        sViewsWithIds.put(R.id.aptCollectStoreTitle, 10);
        sViewsWithIds.put(R.id.icAddress, 11);
        sViewsWithIds.put(R.id.rlCollectStore, 12);
        sViewsWithIds.put(R.id.ivSelectionStore, 13);
        sViewsWithIds.put(R.id.aptShippingAddressTitle, 14);
        sViewsWithIds.put(R.id.ivCollect, 15);
        sViewsWithIds.put(R.id.viewLine, 16);
        sViewsWithIds.put(R.id.llSelectedClickCollectBars, 17);
        sViewsWithIds.put(R.id.rlAddressInformationSecond, 18);
        sViewsWithIds.put(R.id.aptAddressSecond, 19);
        sViewsWithIds.put(R.id.aptSelectedStoreChange, 20);
        sViewsWithIds.put(R.id.aptChangeAddressesSecond, 21);
        sViewsWithIds.put(R.id.ivAddressStatusSecond, 22);
        sViewsWithIds.put(R.id.aptSelectedClickCollectTitle, 23);
        sViewsWithIds.put(R.id.aptSelectedStoreName, 24);
        sViewsWithIds.put(R.id.aptSelectedStoreAddress, 25);
        sViewsWithIds.put(R.id.aptChangeClickAndStoreAddress, 26);
        sViewsWithIds.put(R.id.rlBtnBillAddress, 27);
        sViewsWithIds.put(R.id.btnBillAddress, 28);
        sViewsWithIds.put(R.id.aptSelectRecordAddressBill, 29);
        sViewsWithIds.put(R.id.llShowSelectedBillingAddress, 30);
        sViewsWithIds.put(R.id.aptBillingyAddressInfo, 31);
        sViewsWithIds.put(R.id.llSelectedBillingInfoDetail, 32);
        sViewsWithIds.put(R.id.aptBillingAddressTitle, 33);
        sViewsWithIds.put(R.id.aptBillingAddressCustomerName, 34);
        sViewsWithIds.put(R.id.aptBillingAddressCustomerSelectedPostCode, 35);
        sViewsWithIds.put(R.id.aptBillingAddressCustomerSelectedAddressNeighbourhood, 36);
        sViewsWithIds.put(R.id.aptBillingAddressCustomerSelectedAddressDistrict, 37);
        sViewsWithIds.put(R.id.aptBillingAddressCustomerSelectedAddressProvinces, 38);
        sViewsWithIds.put(R.id.aptBillingAddressCustomerSelectedAddress, 39);
        sViewsWithIds.put(R.id.aptBillingAddressCustomerPhone, 40);
        sViewsWithIds.put(R.id.aptChangeBillingAddress, 41);
        sViewsWithIds.put(R.id.llSelectStoreInformationBars, 42);
        sViewsWithIds.put(R.id.aptClickAndCollectTitle, 43);
        sViewsWithIds.put(R.id.rlBtnCity, 44);
        sViewsWithIds.put(R.id.spnCity, 45);
        sViewsWithIds.put(R.id.rlBtnTown, 46);
        sViewsWithIds.put(R.id.spnTown, 47);
        sViewsWithIds.put(R.id.rlBtnSearchStore, 48);
        sViewsWithIds.put(R.id.rlBtnSearchStoreNearly, 49);
        sViewsWithIds.put(R.id.llAddressInformationBars, 50);
        sViewsWithIds.put(R.id.rlAddressInformation, 51);
        sViewsWithIds.put(R.id.aptAddress, 52);
        sViewsWithIds.put(R.id.aptAddNewAddress, 53);
        sViewsWithIds.put(R.id.aptChangeAddresses, 54);
        sViewsWithIds.put(R.id.ivAddressStatus, 55);
        sViewsWithIds.put(R.id.llAddressInformations, 56);
        sViewsWithIds.put(R.id.flAddNewAddressContainer, 57);
        sViewsWithIds.put(R.id.llCargoBars, 58);
        sViewsWithIds.put(R.id.aptCargo, 59);
        sViewsWithIds.put(R.id.aptChangeDeliveryMode, 60);
        sViewsWithIds.put(R.id.ivCargoStatus, 61);
        sViewsWithIds.put(R.id.llCargo, 62);
        sViewsWithIds.put(R.id.flCargoContainer, 63);
        sViewsWithIds.put(R.id.llPaymentInfoBars, 64);
        sViewsWithIds.put(R.id.aptPaymentInfo, 65);
        sViewsWithIds.put(2131362024, 66);
        sViewsWithIds.put(R.id.ivPaymentStatus, 67);
        sViewsWithIds.put(R.id.llPaymentMethod, 68);
        sViewsWithIds.put(R.id.flPaymentContainer, 69);
        sViewsWithIds.put(R.id.llAgreementBars, 70);
        sViewsWithIds.put(R.id.aptAgreementTitle, 71);
        sViewsWithIds.put(R.id.ivAgreementStatus, 72);
        sViewsWithIds.put(2131362903, 73);
        sViewsWithIds.put(R.id.flAgreementContainer, 74);
        sViewsWithIds.put(R.id.llUserBasketContainer, 75);
        sViewsWithIds.put(R.id.aptBasketDetail, 76);
        sViewsWithIds.put(2131363541, 77);
        sViewsWithIds.put(R.id.aptOrderTotal, 78);
        sViewsWithIds.put(2131362187, 79);
        sViewsWithIds.put(2131362913, 80);
        sViewsWithIds.put(R.id.aptBasketDiscount, 81);
        sViewsWithIds.put(R.id.aptBasketDiscountAmountMinus, 82);
        sViewsWithIds.put(2131361962, 83);
        sViewsWithIds.put(2131362916, 84);
        sViewsWithIds.put(R.id.aptIntermediate, 85);
        sViewsWithIds.put(2131362294, 86);
        sViewsWithIds.put(2131363057, 87);
        sViewsWithIds.put(R.id.aptOrderDiscount, 88);
        sViewsWithIds.put(R.id.ivOrderDiscount, 89);
        sViewsWithIds.put(R.id.aaptOrderDiscountAmountMinus, 90);
        sViewsWithIds.put(2131362174, 91);
        sViewsWithIds.put(2131362971, 92);
        sViewsWithIds.put(R.id.aptCreditCardPoints, 93);
        sViewsWithIds.put(R.id.ivCreditCardPoints, 94);
        sViewsWithIds.put(R.id.aptCreditCardPointsAmountMinus, 95);
        sViewsWithIds.put(2131362041, 96);
        sViewsWithIds.put(2131362941, 97);
        sViewsWithIds.put(R.id.aptCargos, 98);
        sViewsWithIds.put(R.id.ivCargoInformation, 99);
        sViewsWithIds.put(2131362000, 100);
        sViewsWithIds.put(2131363072, 101);
        sViewsWithIds.put(2131362207, 102);
        sViewsWithIds.put(2131363161, 103);
        sViewsWithIds.put(R.id.aptVoucherCodeMinus, 104);
        sViewsWithIds.put(2131362337, 105);
        sViewsWithIds.put(2131363159, 106);
        sViewsWithIds.put(R.id.aptUsedPelroroPointMinus, 107);
        sViewsWithIds.put(2131362326, 108);
        sViewsWithIds.put(2131362317, 109);
        sViewsWithIds.put(2131363368, 110);
        sViewsWithIds.put(2131362654, 111);
        sViewsWithIds.put(2131363378, 112);
        sViewsWithIds.put(2131361992, 113);
        sViewsWithIds.put(2131362339, 114);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point. mapBindings walks the root's view tree once and returns the slot array,
     * which the private constructor then unpacks. Each view that has an entry in sViewsWithIds
     * must be of the type cast for its slot, or construction fails with a ClassCastException.
     */
    public ActivityNewCheckOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 115, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array. Arguments follow the superclass constructor's parameter order, not
     * slot order: the first view passed is slot 90 (aaptOrderDiscountAmountMinus) and the second
     * is slot 53 (aptAddNewAddress). The 0 before the views is the count of locally observed
     * fields, which matches onFieldChange never reacting to a change.
     */
    private ActivityNewCheckOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ApTextView) bindings[90]
            , (ApTextView) bindings[53]
            , (ApTextView) bindings[52]
            , (ApTextView) bindings[19]
            , (ApTextView) bindings[71]
            , (ApTextView) bindings[76]
            , (ApTextView) bindings[81]
            , (ApTextView) bindings[83]
            , (ApTextView) bindings[82]
            , (ApTextView) bindings[34]
            , (ApTextView) bindings[40]
            , (ApTextView) bindings[39]
            , (ApTextView) bindings[37]
            , (ApTextView) bindings[36]
            , (ApTextView) bindings[38]
            , (ApTextView) bindings[35]
            , (ApTextView) bindings[33]
            , (ApTextView) bindings[31]
            , (ApTextView) bindings[113]
            , (ApTextView) bindings[59]
            , (ApTextView) bindings[100]
            , (ApTextView) bindings[98]
            , (ApTextView) bindings[54]
            , (ApTextView) bindings[21]
            , (ApTextView) bindings[41]
            , (ApTextView) bindings[26]
            , (ApTextView) bindings[60]
            , (ApTextView) bindings[66]
            , (ApTextView) bindings[43]
            , (ApTextView) bindings[7]
            , (ApTextView) bindings[10]
            , (TextView) bindings[93]
            , (TextView) bindings[96]
            , (TextView) bindings[95]
            , (ApTextView) bindings[2]
            , (ApTextView) bindings[85]
            , (ApTextView) bindings[88]
            , (ApTextView) bindings[91]
            , (ApTextView) bindings[4]
            , (ApTextView) bindings[78]
            , (ApTextView) bindings[79]
            , (ApTextView) bindings[65]
            , (ApTextView) bindings[3]
            , (ApTextView) bindings[102]
            , (ApTextView) bindings[29]
            , (ApTextView) bindings[23]
            , (ApTextView) bindings[25]
            , (ApTextView) bindings[20]
            , (ApTextView) bindings[24]
            , (ApTextView) bindings[14]
            , (ApTextView) bindings[86]
            , (ApTextView) bindings[109]
            , (ApTextView) bindings[108]
            , (ApTextView) bindings[107]
            , (ApTextView) bindings[105]
            , (ApTextView) bindings[104]
            , (ApTextView) bindings[114]
            , (MaviButton) bindings[28]
            , (FrameLayout) bindings[57]
            , (FrameLayout) bindings[74]
            , (FrameLayout) bindings[63]
            , (FrameLayout) bindings[69]
            , (ImageView) bindings[11]
            , (ImageView) bindings[111]
            , (ImageView) bindings[55]
            , (ImageView) bindings[22]
            , (ImageView) bindings[72]
            , (ImageView) bindings[99]
            , (ImageView) bindings[61]
            , (ImageView) bindings[15]
            , (ImageView) bindings[94]
            , (ImageView) bindings[89]
            , (ImageView) bindings[67]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[56]
            , (LinearLayout) bindings[73]
            , (LinearLayout) bindings[70]
            , (LinearLayout) bindings[80]
            , (LinearLayout) bindings[84]
            , (LinearLayout) bindings[62]
            , (LinearLayout) bindings[58]
            , (LinearLayout) bindings[97]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[92]
            , (LinearLayout) bindings[87]
            , (LinearLayout) bindings[64]
            , (LinearLayout) bindings[68]
            , (LinearLayout) bindings[101]
            , (LinearLayout) bindings[42]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[106]
            , (LinearLayout) bindings[75]
            , (LinearLayout) bindings[103]
            , (NestedScrollView) bindings[5]
            , (RelativeLayout) bindings[51]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[110]
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[44]
            , (RelativeLayout) bindings[112]
            , (RelativeLayout) bindings[48]
            , (RelativeLayout) bindings[49]
            , (RelativeLayout) bindings[46]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[8]
            , (RecyclerView) bindings[77]
            , (MaviSpinner) bindings[45]
            , (MaviSpinner) bindings[47]
            , (View) bindings[16]
            );
        // Slot 0 is the root LinearLayout. This class keeps it in its own field because none of
        // the arguments passed to the superclass is slot 0, and clears the root view's tag once
        // mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from the view
        // itself.
        setRootTag(root);
        // Starts the first binding pass. By this point the mDirtyFlags field initializer, which
        // runs after super returns, has set every bit, and this call replaces that value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag this class ever sets, because it has no variables or observed
        // fields that would need bits of their own. The lock is released before requestRebind
        // runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the time invalidateAll sets the flag until executeBindings clears it.
        // The read happens under the same lock as every write.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for any variableId without storing anything,
        // since this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed object can mark this binding dirty; the
        // constructor registered zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs during the scheduled rebind. With no expressions to apply, it only clears the dirty
        // flag under the lock, after which hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
