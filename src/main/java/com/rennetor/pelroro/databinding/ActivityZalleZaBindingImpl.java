/*
 * Binds the views of an activity layout (a root LinearLayout and eight children with ids) to typed
 * fields. A static id-to-slot table feeds mapBindings, and the resulting array is cast into the
 * parent constructor. One dirty-flag word tracks whether a rebind is pending. The layout declares
 * no variables or observable fields, so a rebind only clears that flag.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityZalleZaBindingImpl extends ActivityZalleZaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is kept for the root,
     * which is why mapBindings is asked for 9 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBackButtonFromZalleZaActivity, 1);
        sViewsWithIds.put(R.id.aptListStore, 2);
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.rlBtnCity, 4);
        sViewsWithIds.put(R.id.spnCity, 5);
        sViewsWithIds.put(R.id.rlBtnTown, 6);
        sViewsWithIds.put(R.id.spnTown, 7);
        sViewsWithIds.put(R.id.rlBtnSearchStore, 8);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityZalleZaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityZalleZaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order, so slot 1 (the back button) is
        // passed third and slot 8 (the search button) fifth.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[2]
            , (com.rennetor.pelroro.custom_view.CustomMapView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[5]
            , (com.rennetor.pelroro.custom_view.MaviSpinner) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag, then stores this binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
