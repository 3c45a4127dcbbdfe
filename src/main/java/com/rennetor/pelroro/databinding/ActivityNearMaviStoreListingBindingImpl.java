/*
 * Maps an inflated view tree onto the eight view fields of ActivityNearMaviStoreListingBinding and
 * tracks whether a rebind is pending. The static id table gives each view a slot, and mapBindings
 * fills a nine-slot array from the root. The private constructor casts the slots to the parent's
 * field types in parameter order. A single dirty flag holds the rebind state: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding of activity_near_mavi_store_listing; the layout has no variables or expressions.
 */
public class ActivityNearMaviStoreListingBindingImpl extends ActivityNearMaviStoreListingBinding  {

    /**
     * No included layouts, so mapBindings locates every view through the id table alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; each id's view goes in its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlBackButtonFromNearMaviStoreListingSecondActivity, 1);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rvAvailableStores, 2);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvChangeSizeLengthValue, 3);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvMakeList, 4);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvSelectedLength, 5);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvSelectedSize, 6);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvShowMap, 7);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvSlashMark, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNearMaviStoreListingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the eight ids in the table; adding an id means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityNearMaviStoreListingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 8 are all TextViews, so their order against the parent's parameters matters
        // even though any mix-up would still compile and cast.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The root LinearLayout has its plain tag cleared before setRootTag attaches this binding
        // to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer has set mDirtyFlags to all ones right after super; invalidateAll
        // replaces that with 1 and schedules the first rebind.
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
     * Runs when the requested rebind fires; afterwards hasPendingBindings is false until
     * invalidateAll runs again.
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
