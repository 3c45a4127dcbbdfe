/*
 * Maps an inflated activity_edit_customer_address tree into the twelve fields of
 * ActivityEditCustomerAddressBinding and keeps the refresh bookkeeping for a layout with no
 * expressions. mapBindings fills a 13-slot array from the id table, the private constructor casts
 * each slot in order, and construction ends with a rebind request. The single dirty-flag word is
 * set by invalidateAll, read by hasPendingBindings and cleared by executeBindings under the same
 * lock.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding of activity_edit_customer_address; the layout has no variables or expressions.
 */
public class ActivityEditCustomerAddressBindingImpl extends ActivityEditCustomerAddressBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id's view goes in its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order must match the casts in the private constructor: aetAddressRecordName takes
        // slot 1 and is cast to EditText, and tvFastDeliveryTime takes slot 12 as a TextView.
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetAddressRecordName, 1);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetCustomerLastName, 2);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetCustomerName, 3);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetOutdoorAddress, 4);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aetPostalCode, 5);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBackButtonFromEditCustomerAddressSecondActivity, 6);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBtnUpdateAddress, 7);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.spnCity, 8);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.spnCountry, 9);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.spnNeighborhood, 10);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.spnTown, 11);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvFastDeliveryTime, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEditCustomerAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus twelve ids, so valid indices run 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEditCustomerAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is registered, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, which carried the layout marker read during mapping, leaving it
        // null for the app.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word, such as 1 after construction until the first executeBindings,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions; a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
