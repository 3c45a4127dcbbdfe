/*
 * Maps the layout's view ids to fixed slots, lets mapBindings fill those slots from the root view,
 * and hands the cast views to the abstract parent. The class has no variables and no observed
 * fields. Its binding cycle only sets and clears a dirty bit: the constructor calls invalidateAll,
 * and executeBindings later resets the bit.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class FragmentCheckOutClickAndCollectBindingImpl extends FragmentCheckOutClickAndCollectBinding {

    /**
     * Null because the layout needs no included-layout slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 6, which leaves slot 0 for the LinearLayout that has no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aptClickAndCollectTitle, 1);
        sViewsWithIds.put(R.id.rlBtnCity, 2);
        sViewsWithIds.put(R.id.spnCity, 3);
        sViewsWithIds.put(R.id.rlBtnTown, 4);
        sViewsWithIds.put(R.id.spnTown, 5);
        sViewsWithIds.put(R.id.rlBtnSearchStore, 6);
    }

    public FragmentCheckOutClickAndCollectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count: six mapped ids plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCheckOutClickAndCollectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices match the id table, for example R.id.spnCity maps to 3 and bindings[3]
        // becomes spnCity. A local field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[3]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[5]
            );
        // Clears the tag on the slot-0 view before setRootTag stores this binding on the root.
        this.llSelectStoreInformationBars.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and it replaces the all-ones start value.
                mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any id and keeps no value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no values to write to views, resetting the flags is all this does, and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
