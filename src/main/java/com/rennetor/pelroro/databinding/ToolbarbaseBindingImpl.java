/*
 * The concrete binding for toolbarbase. A static table maps the twelve child IDs to binding slots
 * 1 to 12, and mapBindings fills a 13-slot array in which slot 0 is the root AppBarLayout. The
 * private constructor casts each slot into the matching field, then marks the binding dirty so
 * that a rebind is requested. The layout declares no variables or expressions, so executeBindings
 * only clears the dirty flag. mDirtyFlags is the one piece of shared state and is read and written
 * under the object's own lock.
 */
package com.rennetor.pelroro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ToolbarbaseBindingImpl extends ToolbarbaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each ID maps to its position in the bindings array; for example, R.id.ivBasketIcon maps
        // to 8, and bindings[8] becomes the ivBasketIcon argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivLeftMenuButton, 1);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivLeftBackIcon, 2);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptLeftSearchTitle, 3);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivMidMaviIcon, 4);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.aptMidTitle, 5);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivStoreIcon, 6);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivProfile, 7);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivBasketIcon, 8);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivNotificationIcon, 9);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.rlFavorites, 10);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.ivFavoritesIcon, 11);
        sViewsWithIds.put(com.rennetor.pelroro.R.id.tvFavoriteBadge, 12);
    }

    public ToolbarbaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots are needed: the twelve ID'd views plus slot 0 for the root, which is not in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ToolbarbaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slot numbers; each cast
        // index must match the sViewsWithIds entry for that view.
        super(bindingComponent, root, 0
            , (com.rennetor.pelroro.custom_view.ApTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the root's tag after mapping, then setRootTag stores this binding on the root so
        // the view can be mapped back to it.
        this.toolbarbase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses; setting it marks the whole binding as
                // needing a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are stored; every call reports true, whatever the ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only resets the flags, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x1 straight
     * away.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
