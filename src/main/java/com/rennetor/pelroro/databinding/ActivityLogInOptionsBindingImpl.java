/*
 * Concrete binding for activity_log_in_options that finds its views once and evaluates no data
 * expressions. A static table maps each view id to a slot in an array that mapBindings fills by
 * walking the root view, and the private constructor casts those slots into the base class fields.
 * One dirty-flag long, read and written under the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings. Because the layout binds no variables, a rebind only
 * clears that flag.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityLogInOptionsBindingImpl extends ActivityLogInOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids start at 1. For example R.id.rvRelated maps to
        // 5, so bindings[5] becomes the rvRelated field. A new entry here also needs a larger
        // array size in the public constructor.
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
        sViewsWithIds.put(R.id.aptAppVersion, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLogInOptionsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: the root at slot 0 plus the 17 ids in sViewsWithIds, whose highest
        // slot is 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLogInOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slot numbers jump around:
        // bindings[17] comes first because aptAppVersion is the first view parameter.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[17]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[12]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[4]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // The root is always slot 0; the cast fails at runtime if the layout's root element is not
        // a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value is enough for hasPendingBindings to
                // return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with every bit set, so this is true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, since the layout declares no variables; true is returned for every id
        // and value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to the base), so no field
        // change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, as no expression writes to any view;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
