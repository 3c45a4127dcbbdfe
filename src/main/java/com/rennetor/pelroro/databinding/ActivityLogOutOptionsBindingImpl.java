/*
 * Concrete binding for activity_log_out_options, a layout with no variables and no expressions. A
 * static table gives each of the 18 id'd views a slot in a 19-slot array, and slot 0 is the root.
 * The constructor fills the array with mapBindings and hands each slot to the superclass. It then
 * clears the root's tag, records the binding on the root and marks the binding dirty.
 * invalidateAll sets one dirty bit and requests a rebind, and executeBindings only clears that bit
 * again.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;

public class ActivityLogOutOptionsBindingImpl extends ActivityLogOutOptionsBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Key is the view id and value is the slot in the bindings array. Slot 0 is left free for the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackButtonFromLoginOptions, 1);
        sViewsWithIds.put(R.id.llAllContainerRelated, 2);
        sViewsWithIds.put(R.id.llContainerRelated, 3);
        sViewsWithIds.put(R.id.aptFieldRelated, 4);
        sViewsWithIds.put(R.id.rvRelated, 5);
        sViewsWithIds.put(R.id.llAllContainerServices, 6);
        sViewsWithIds.put(R.id.llContainerServices, 7);
        sViewsWithIds.put(R.id.aptFieldServices, 8);
        sViewsWithIds.put(R.id.rvServices, 9);
        sViewsWithIds.put(R.id.llAllContainerAgreement, 10);
        sViewsWithIds.put(R.id.llContainerAgreement, 11);
        sViewsWithIds.put(R.id.aptFieldAgreement, 12);
        sViewsWithIds.put(R.id.rvAgreement, 13);
        sViewsWithIds.put(R.id.rlNotificationOptionsButton, 14);
        sViewsWithIds.put(R.id.rlConsiderAppBtn, 15);
        sViewsWithIds.put(R.id.rlBtnRemovePelroroCard, 16);
        sViewsWithIds.put(R.id.rlDeleteAccount, 17);
        sViewsWithIds.put(R.id.aptAppVersion, 18);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLogOutOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots, made up of the root at index 0 plus the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityLogOutOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot the table assigned. For example, aptAppVersion comes from
        // bindings[18] because R.id.aptAppVersion was put with 18. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[18]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[15]
            , (FrameLayout) bindings[17]
            , (FrameLayout) bindings[14]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[9]
            );

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root so the
        // binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag writes and reads consistent between the caller that invalidates and
        // the pass that executes bindings.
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
        // Accepts any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
