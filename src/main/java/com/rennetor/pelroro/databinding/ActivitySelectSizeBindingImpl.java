/*
 * Concrete binding for activity_select_size. mapBindings fills a 22-slot array from the inflated
 * hierarchy; slots 1 to 21 are handed to the parent constructor as typed views, and slot 0 is kept
 * as the root RelativeLayout. The layout has no variables or expressions, so the only state is one
 * dirty flag. The constructor sets it through invalidateAll, which requests a rebind, and
 * executeBindings only clears it.
 */
package com.rennetor.pelroro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public class ActivitySelectSizeBindingImpl extends ActivitySelectSizeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included binding layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view lands in. Slot 0 is left for the root, so the highest
        // slot, 21, gives the array size of 22 passed to mapBindings.
        sViewsWithIds.put(R.id.ivCloseSizeSelectionButton, 1);
        sViewsWithIds.put(R.id.llProductDetail, 2);
        sViewsWithIds.put(R.id.ivProductImage, 3);
        sViewsWithIds.put(R.id.aptProductName, 4);
        sViewsWithIds.put(R.id.aptProductFit, 5);
        sViewsWithIds.put(R.id.aptProductFirstPrice, 6);
        sViewsWithIds.put(R.id.aptProductCertainPrice, 7);
        sViewsWithIds.put(R.id.aptProductLastPrice, 8);
        sViewsWithIds.put(R.id.llFindYourSizeContainer, 9);
        sViewsWithIds.put(R.id.pbFindYourSize, 10);
        sViewsWithIds.put(R.id.tvFindYourSize, 11);
        sViewsWithIds.put(R.id.llSizeSelectionContainer, 12);
        sViewsWithIds.put(R.id.rvSelectSize, 13);
        sViewsWithIds.put(R.id.llLengthSelectionContainer, 14);
        sViewsWithIds.put(R.id.rvSelectLength, 15);
        sViewsWithIds.put(R.id.llStandardSizeContainer, 16);
        sViewsWithIds.put(R.id.llStandrdSize, 17);
        sViewsWithIds.put(R.id.tvSizeName, 18);
        sViewsWithIds.put(R.id.not_product, 19);
        sViewsWithIds.put(R.id.rlContinue, 20);
        sViewsWithIds.put(R.id.wvFitAnalyticts, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySelectSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Chaining through this(...) lets the mapped array be computed in an argument expression,
        // since Java requires the super call to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySelectSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is tracked, which matches onFieldChange
        // returning false. Each cast is fixed by slot, so a view whose type in the layout no
        // longer matches its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[7]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[6]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[5]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[8]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[19]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[11]
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[18]
            , (android.webkit.WebView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // right after construction.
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
