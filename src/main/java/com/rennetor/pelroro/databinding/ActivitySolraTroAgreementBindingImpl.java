/*
 * Concrete binding for activity_pelroro_registration_agreement that finds its three id'd views
 * once and applies no data expressions. mapBindings fills a four-slot array from the root using
 * the static id table, the private constructor casts the slots into the base fields, and a
 * lock-guarded dirty-flag long links invalidateAll, hasPendingBindings and executeBindings.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivitySolraTroAgreementBindingImpl extends ActivitySolraTroAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the three ids take 1 to 3; rlBackButtonFromOptionsActivity in
        // slot 1 becomes the last constructor argument.
        sViewsWithIds.put(R.id.rlBackButtonFromOptionsActivity, 1);
        sViewsWithIds.put(R.id.aptRegisteredAgreementTitle, 2);
        sViewsWithIds.put(R.id.aptRegisteredAgreementText, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySolraTroAgreementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySolraTroAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor order (text, title, back button), so the slots run 3,
        // 2, 1.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[3]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root must be a RelativeLayout or this cast fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending from construction onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind.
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
            // Stores nothing and returns true for every id and value, including null.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind, so hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
