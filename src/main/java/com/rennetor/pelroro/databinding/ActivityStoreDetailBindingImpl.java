/*
 * Concrete binding for activity_store_detail. It walks the inflated tree once, fills a 22-slot
 * array with the root and 21 id-bearing views, and hands those views to the parent constructor in
 * a fixed order. No variables or observable fields are bound, so setVariable stores nothing,
 * onFieldChange reports no change, and executeBindings only clears the dirty flag. That flag is
 * read by hasPendingBindings and set by invalidateAll, always under the instance lock.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivityStoreDetailBindingImpl extends ActivityStoreDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view's resource id to its slot in the bindings array. For example,
        // R.id.aptNearlyShowMaps goes to slot 12; the private constructor casts slot 12 to
        // ApTextView and passes it first, so it lands in aptNearlyShowMaps. Slot 0 is left for the
        // root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlBackButtonFromZalleZaActivity, 1);
        sViewsWithIds.put(R.id.aptProvincesAndDistrictsName, 2);
        sViewsWithIds.put(R.id.rlStoreNearlyName, 3);
        sViewsWithIds.put(R.id.aptStoreNearlName, 4);
        sViewsWithIds.put(R.id.rlStoreNearlyAddress, 5);
        sViewsWithIds.put(R.id.aptStoreNearlyAddress, 6);
        sViewsWithIds.put(R.id.rlStoreNearlyWorkingHours, 7);
        sViewsWithIds.put(R.id.aptStoreNearlyWorkingHours, 8);
        sViewsWithIds.put(R.id.ivArrowDown, 9);
        sViewsWithIds.put(R.id.llWorkingHour, 10);
        sViewsWithIds.put(R.id.rlShowMaps, 11);
        sViewsWithIds.put(R.id.aptNearlyShowMaps, 12);
        sViewsWithIds.put(R.id.aptNearlyShowMapsKm, 13);
        sViewsWithIds.put(R.id.rlNearlyStorePhone, 14);
        sViewsWithIds.put(R.id.ivNearlyStorePhone, 15);
        sViewsWithIds.put(R.id.aptNearlyStorePhone, 16);
        sViewsWithIds.put(R.id.rlTvInfo, 17);
        sViewsWithIds.put(R.id.tvInfo, 18);
        sViewsWithIds.put(R.id.rlCallCenterPhone, 19);
        sViewsWithIds.put(R.id.ivCallCenterPhone, 20);
        sViewsWithIds.put(R.id.tvInfos, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slot 0 for the root and slots 1 to 21 from sViewsWithIds. Every
        // slot listed there must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, which is why the slot
        // numbers jump around. Passing 0 local fields means nothing is observed.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[12]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[13]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[16]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[2]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[4]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[6]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[18]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag that was read while mapping. setRootTag then records this
        // binding on the root under the library's own key, so the binding can be retrieved from
        // the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled; with nothing bound, that
        // pass is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used. During construction this overwrites the all-ones
                // value from the field initializer. Setting it under the lock keeps it consistent
                // with a concurrent executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is pending. This stays true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled, so every id is reported as set and nothing is stored.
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
            // With nothing bound, a rebind only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
