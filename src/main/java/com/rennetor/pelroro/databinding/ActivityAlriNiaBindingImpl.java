/*
 * Connects the views of an inflated layout to the fields of ActivityAlriNiaBinding and runs the
 * binding refresh cycle for a layout with nothing to bind. The public constructor has mapBindings
 * walk the root's view tree into an 11-slot array, using the id table below. The private
 * constructor then casts each slot to the type its superclass expects. mDirtyFlags is the only
 * mutable state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the object's lock.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding of activity_find_in_store; the layout has no variables or expressions.
 */
public class ActivityAlriNiaBindingImpl extends ActivityAlriNiaBinding  {

    /**
     * With no included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id's view goes in its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must line up with the casts in the private constructor:
        // btnSearchNearly goes to slot 1 and is cast to Button, so a reordered entry would throw
        // ClassCastException or hand a field the wrong view.
        sViewsWithIds.put(com.rennetor.pelroro.R.id.btnSearchNearly, 1);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llHeight, 2);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llSize, 3);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.llSizeAndLength, 4);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBackButtonFromAlriNiaSecondActivity, 5);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlSearchStore, 6);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rvChooseHeight, 7);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rvChooseSize, 8);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.spnCity, 9);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.spnTown, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAlriNiaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots is the root plus the ten ids, giving indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAlriNiaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer of mDirtyFlags runs right after super returns, so the field holds
        // all 64 bits here; this call lowers it to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id and value give true.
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
            // The layout has no expressions; a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
