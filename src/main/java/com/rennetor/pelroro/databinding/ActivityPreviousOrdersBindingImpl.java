/*
 * Binds the previous-orders layout, which declares no data variables, to the view fields of its
 * abstract parent. A static id-to-slot table drives mapBindings, which fills a 13-entry array from
 * the view tree. The constructor casts each slot into the parent's fields and keeps slot 0, the
 * root, for itself. A single lock-guarded dirty flag is set on construction and cleared by
 * executeBindings.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetor.pelroro.R;

public class ActivityPreviousOrdersBindingImpl extends ActivityPreviousOrdersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers 1 to 12 decide the array index each view lands in. For example,
        // rvPreviousOrders takes slot 8, and bindings[8] is cast to RecyclerView and passed as the
        // eleventh view argument.
        sViewsWithIds.put(R.id.topBarContainer, 1);
        sViewsWithIds.put(R.id.ivBackButtonFromPreviousOrdersPage, 2);
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.allTopButton, 4);
        sViewsWithIds.put(R.id.returnTopButton, 5);
        sViewsWithIds.put(R.id.allTopView, 6);
        sViewsWithIds.put(R.id.returnTopView, 7);
        sViewsWithIds.put(R.id.rvPreviousOrders, 8);
        sViewsWithIds.put(R.id.rlNoReturnContainer, 9);
        sViewsWithIds.put(R.id.rlEmptyOrderContainer, 10);
        sViewsWithIds.put(R.id.aptBasketEmptyWarning, 11);
        sViewsWithIds.put(R.id.btnGoShopping, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPreviousOrdersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the 12 mapped slots plus slot 0 for the root; it must stay above the largest slot
        // in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPreviousOrdersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The tag is cleared on the root element before setRootTag records this binding against
        // the root view passed in.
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
        boolean variableSet = true;
        // Every id is reported as set without storing anything, since this binding keeps no
        // variable fields.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the whole rebind, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
