/*
 * Concrete binding for the checkout agreements layout. A static table assigns slot numbers to its
 * eight id-bearing views, mapBindings fills an array with the root and those views, and the
 * private constructor passes them to the parent's typed fields in the parent's parameter order. A
 * dirty flag guarded by this instance's lock tells the library whether a rebind is pending; with
 * nothing bound from variables, executeBindings only resets it.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCheckOutAgreementsBindingImpl extends FragmentCheckOutAgreementsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 8 because slot 0 is reserved for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llAgreement, 1);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.scroll, 2);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBtCheckOutAgreement, 3);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.imgCheckBoxInformationFormAgreementPermission, 4);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptPreOrderInformationContract, 5);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptPreInformationContract, 6);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptDistancedSalesContract, 7);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptRightOfWithdrawal, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCheckOutAgreementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: one root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCheckOutAgreementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Slot and argument order differ; for example,
        // aptDistancedSalesContract is slot 7 but the first argument, and scroll is slot 2 but the
        // last.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[7]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[6]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[5]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is reset before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from the start, so executeBindings runs once before the first
        // draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is outstanding.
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
        // No observable is registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps the update in step with invalidateAll and
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
