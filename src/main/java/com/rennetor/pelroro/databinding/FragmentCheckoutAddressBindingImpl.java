/*
 * Connects the views of the checkout address layout to its binding. A static table maps 63 view
 * ids to slot numbers 1 to 63, and mapBindings uses that table to fill a 64-slot array from the
 * root view. The constructor then casts each slot to a view type and passes them all to the
 * superclass in a fixed order, keeping slot 0 for the root RelativeLayout. No variables or
 * observable fields are bound, so the remaining methods only track whether a rebind is pending:
 * invalidateAll sets a flag and schedules a rebind, executeBindings clears the flag, and
 * hasPendingBindings reports it.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetor.pelroro.R;

/**
 * Beyond the inherited view fields, its only state is the root view and the mDirtyFlags word.
 * mDirtyFlags starts as all ones, and the constructor then narrows it to 0x1 through
 * invalidateAll.
 */
public class FragmentCheckoutAddressBindingImpl extends FragmentCheckoutAddressBinding  {

    /**
     * Stays null, so mapBindings is given no included-layout table to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keyed by view resource id, with the slot in the bindings array as the value. Slot 0 never
     * appears here because it always holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // For example, R.id.tvDeleteAddress maps to 15, so mapBindings stores that view in
        // bindings[15], and the constructor passes it on cast to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 is taken by the root view.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.aptClickCollectTitle, 2);
        sViewsWithIds.put(R.id.rlShippingAddress, 3);
        sViewsWithIds.put(R.id.aptCollectStoreTitle, 4);
        sViewsWithIds.put(R.id.viewClickAndCollect, 5);
        sViewsWithIds.put(R.id.rlCollectStore, 6);
        sViewsWithIds.put(R.id.aptShippingAddressTitle, 7);
        sViewsWithIds.put(R.id.guidelineMyAddresses, 8);
        sViewsWithIds.put(R.id.llMyAddressesTitle, 9);
        sViewsWithIds.put(R.id.viewCreateNewAddress, 10);
        sViewsWithIds.put(R.id.ccSelection, 11);
        sViewsWithIds.put(R.id.llSelectedAddressDetails, 12);
        sViewsWithIds.put(R.id.guideline_billing_delete, 13);
        sViewsWithIds.put(R.id.llDeleteUpdateDeliveryAddress, 14);
        sViewsWithIds.put(R.id.tvDeleteAddress, 15);
        sViewsWithIds.put(R.id.tvChangeAddress, 16);
        sViewsWithIds.put(R.id.guideline_billingView, 17);
        sViewsWithIds.put(R.id.aa, 18);
        sViewsWithIds.put(R.id.imgCheckBoxSameBillAddress, 19);
        sViewsWithIds.put(R.id.aptRecordedSameBillAddressText, 20);
        sViewsWithIds.put(R.id.guideline_selectedBillingAddress, 21);
        sViewsWithIds.put(R.id.llDeleteUpdateBillingAddress, 22);
        sViewsWithIds.put(R.id.tvDeleteBillingAddress, 23);
        sViewsWithIds.put(R.id.tvChangeBillingAddress, 24);
        sViewsWithIds.put(R.id.rlSelectBillingAddress, 25);
        sViewsWithIds.put(R.id.btnSelectBillingAddress, 26);
        sViewsWithIds.put(R.id.tvSelectBillingAddress, 27);
        sViewsWithIds.put(R.id.tvGoToBasket, 28);
        sViewsWithIds.put(R.id.guideline4, 29);
        sViewsWithIds.put(R.id.llPaymentDetails, 30);
        sViewsWithIds.put(R.id.aptOrderTotal, 31);
        sViewsWithIds.put(R.id.aa1, 32);
        sViewsWithIds.put(R.id.ab1, 33);
        sViewsWithIds.put(R.id.aptBasketDiscount, 34);
        sViewsWithIds.put(R.id.aptBasketDiscountAmountMinus, 35);
        sViewsWithIds.put(R.id.aac, 36);
        sViewsWithIds.put(R.id.ab2, 37);
        sViewsWithIds.put(R.id.aptIntermediate, 38);
        sViewsWithIds.put(R.id.aad, 39);
        sViewsWithIds.put(R.id.linearLayout10, 40);
        sViewsWithIds.put(R.id.aptOrderDiscount, 41);
        sViewsWithIds.put(R.id.ivOrderDiscount, 42);
        sViewsWithIds.put(R.id.aaptOrderDiscountAmountMinus, 43);
        sViewsWithIds.put(R.id.aae, 44);
        sViewsWithIds.put(R.id.linearLayout4, 45);
        sViewsWithIds.put(R.id.personalDiscount, 46);
        sViewsWithIds.put(R.id.aptPersonalDiscount, 47);
        sViewsWithIds.put(R.id.ivPersonalDiscount, 48);
        sViewsWithIds.put(R.id.aaptPersonalDiscountAmountMinus, 49);
        sViewsWithIds.put(R.id.aaf, 50);
        sViewsWithIds.put(R.id.ab3, 51);
        sViewsWithIds.put(R.id.aptCargo, 52);
        sViewsWithIds.put(R.id.ivCargoInformation, 53);
        sViewsWithIds.put(R.id.aag, 54);
        sViewsWithIds.put(R.id.linearLayout9, 55);
        sViewsWithIds.put(R.id.aah, 56);
        sViewsWithIds.put(R.id.aptTotalPrice, 57);
        sViewsWithIds.put(R.id.imgViewPaymentOpen, 58);
        sViewsWithIds.put(R.id.aai, 59);
        sViewsWithIds.put(R.id.btnPaymentDetails, 60);
        sViewsWithIds.put(R.id.llNext, 61);
        sViewsWithIds.put(R.id.rlBtnNext, 62);
        // The highest slot is 63, which is why mapBindings is called with a count of 64. A new
        // entry needs the next slot number and a larger count.
        sViewsWithIds.put(R.id.aaj, 63);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCheckoutAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and places each matched view in the slot the
        // table gives. The count of 64 must exceed the highest slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are registered, which matches
        // onFieldChange always returning false. The views are passed by position, so each line
        // must stay in the order of the superclass constructor's parameters. A misplaced line
        // either stores the wrong view or fails its cast with ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[56]
            , (android.widget.Button) bindings[60]
            , (com.rennetor.pelroro.custom_view.MaviButton) bindings[26]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.rennetor.pelroro.custom_view.ClickAndCollectSelectionView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[62]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (com.rennetor.pelroro.custom_view.SelectedAddressView) bindings[21]
            , (com.rennetor.pelroro.custom_view.SelectedAddressView) bindings[13]
            , (com.rennetor.pelroro.custom_view.SelectedStoreView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[27]
            , (android.view.View) bindings[5]
            , (com.rennetor.pelroro.custom_view.CreateNewAddressView) bindings[10]
            );
        // Slot 0 is the root that mapBindings placed in the array, kept here as a typed reference.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag left on the root view so it does not stay attached after binding.
        this.mboundView0.setTag(null);

        // Attaches this binding to the root view, so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // Runs last, after every view is stored, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // invalidateAll, hasPendingBindings and executeBindings all read or write mDirtyFlags
        // under this same lock.
        synchronized(this) {
                // This is the only bit the class uses; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that later calls executeBindings, rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means either the initial all-ones value or the 0x1 set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no included bindings to ask, the answer rests on the flag word alone.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no variable to write into any view, so clearing the flags is the whole
            // pass. After it, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed object can trigger a rebind, because none are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
