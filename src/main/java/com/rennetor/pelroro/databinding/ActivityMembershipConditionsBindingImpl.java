/*
 * Maps an inflated view tree onto the two view fields of ActivityMembershipConditionsBinding and
 * tracks whether a rebind is pending. The static id table gives each view a slot, and mapBindings
 * fills a three-slot array from the root. The private constructor casts the slots into the
 * parent's fields. The dirty flag is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding of activity_membership_conditions; the layout has no variables or expressions.
 */
public class ActivityMembershipConditionsBindingImpl extends ActivityMembershipConditionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id's view goes in its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBackButtonFromMembershipConditions, 1);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvAgreementTitle, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMembershipConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids in the table, so the count has to follow the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMembershipConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view at that id in the layout, or a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root LinearLayout has its plain tag cleared before setRootTag attaches this binding
        // to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from its initializer, which runs right after super;
        // invalidateAll sets it to 1 and schedules the first rebind.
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

    /**
     * Returns true for any id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the requested rebind fires; after it, hasPendingBindings is false until the next
     * invalidateAll.
     */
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
