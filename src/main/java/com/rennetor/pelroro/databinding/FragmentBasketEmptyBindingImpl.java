/*
 * Concrete binding for the empty-basket layout. It collects the four id-bearing views into
 * numbered slots, hands them to the parent's typed fields, and keeps a dirty flag that the library
 * reads when it schedules rebinds. No variables or observed fields feed any view, so
 * executeBindings has nothing to apply and only clears the flag.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBasketEmptyBindingImpl extends FragmentBasketEmptyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array built by mapBindings; slot 0 is the root, so ids start at
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBackButtonFromUserBasketActivity, 1);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptMyBasket, 2);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptBasketEmptyWarning, 3);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.btnGoShopping, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBasketEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBasketEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields. Arguments follow the parent's parameter order rather than slot
        // order; for example, aptBasketEmptyWarning is slot 3 but goes first, and
        // rlBackButtonFromUserBasketActivity is slot 1 but goes last.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[3]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag stores this binding on the view so later
        // lookups on it find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever tested, so invalidation sets 1 rather than all bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this in step with invalidateAll and hasPendingBindings
            // when they run on other threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
