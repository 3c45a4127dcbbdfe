/*
 * Concrete data binding for the product list layout, whose root is a RelativeLayout. A static
 * table gives each of 32 view ids a slot from 1 to 32. mapBindings walks the inflated tree and
 * fills a 33-entry array, with slot 0 holding the root, and the private constructor casts each
 * slot to the type the superclass constructor expects. The binding declares no variables, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears one bit and never
 * writes to a view.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennetor.pelroro.R;

public class FragmentProductListBindingImpl extends FragmentProductListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings receives null for them.
        sIncludes = null;
        // Slot numbers must match the argument positions in the private constructor. For example,
        // R.id.pbLoad maps to 20, and bindings[20] is passed where a ProgressBar is expected.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.aptSelectedFilterCount, 2);
        sViewsWithIds.put(R.id.cardViewProductAddedToCartSuccessfullyList, 3);
        sViewsWithIds.put(R.id.cardViewProductAddedToFavoriteSuccessfully, 4);
        sViewsWithIds.put(R.id.ctProductList, 5);
        sViewsWithIds.put(R.id.horizontalScrollViewProductContainer, 6);
        sViewsWithIds.put(R.id.horizontalScrollViewProductContainerTop, 7);
        sViewsWithIds.put(R.id.ivBasketBlackIcon, 8);
        sViewsWithIds.put(R.id.ivIconTick, 9);
        sViewsWithIds.put(R.id.ivIconTickFavorite, 10);
        sViewsWithIds.put(R.id.ivLeftBackIconProductList, 11);
        sViewsWithIds.put(R.id.ivSimpleBanner, 12);
        sViewsWithIds.put(R.id.llFiltreButton, 13);
        sViewsWithIds.put(R.id.llProductFiltreContainer, 14);
        sViewsWithIds.put(R.id.llProductFiltreContainerTop, 15);
        sViewsWithIds.put(R.id.llProductFiltreSubCategoryContainer, 16);
        sViewsWithIds.put(R.id.llProductFiltreSubCategoryContainerTop, 17);
        sViewsWithIds.put(R.id.llSortButton, 18);
        sViewsWithIds.put(R.id.mToolbar, 19);
        sViewsWithIds.put(R.id.pbLoad, 20);
        sViewsWithIds.put(R.id.rlControlItems, 21);
        sViewsWithIds.put(R.id.rlFastDelivery, 22);
        sViewsWithIds.put(R.id.rlProductAddedToCartList, 23);
        sViewsWithIds.put(R.id.rlProductAddedToFavorite, 24);
        sViewsWithIds.put(R.id.rlSortByGridButton, 25);
        sViewsWithIds.put(R.id.rlSortByNormalButton, 26);
        sViewsWithIds.put(R.id.rvCustomComponentsItem, 27);
        sViewsWithIds.put(R.id.rvProducts, 28);
        sViewsWithIds.put(R.id.tvCategoryName, 29);
        sViewsWithIds.put(R.id.tvChangeOrDetailsFast, 30);
        sViewsWithIds.put(R.id.tvShowSpinner, 31);
        sViewsWithIds.put(R.id.tvToolbarTitle, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentProductListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 33 sizes the array: one slot for the root plus the 32 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. There are no observable fields to listen to, which
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.rennetor.pelroro.custom_view.components.CountDownView) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or field has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and executeBindings has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and the value is discarded, since no variable exists to store it.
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
            // With no expressions to evaluate, executing bindings only marks the binding clean.
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
